// Stand-in for the push/engagement SDK's event properties.
package e.r.b;

import java.util.HashMap;
import java.util.Map;

public class w {

    public final Map<String, Object> values = new HashMap<>();

    public w a(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
