// Stand-in for the analytics SDK's hit builder: collects a hit's parameters.
package e.m.a.d.b;

import java.util.HashMap;
import java.util.Map;

public class f_2<T extends f_2<T>> {

    private final Map<String, String> values = new HashMap<>();

    protected f_2(String hitType) {
        values.put("&t", hitType);
    }

    @SuppressWarnings("unchecked")
    public T c(String key, String value) {
        values.put(key, value);
        return (T) this;
    }

    public Map<String, String> b() {
        return new HashMap<>(values);
    }
}
