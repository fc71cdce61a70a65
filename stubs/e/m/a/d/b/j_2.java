// Stand-in for the analytics SDK's tracker: keeps the screen parameters set on it and the hits it is sent.
package e.m.a.d.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j_2 {

    /** Whether activities are tracked on their own. */
    public boolean n;
    public final Map<String, String> params = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    public j_2(Context context) {
    }

    /** Sends a hit: the tracker's parameters with the hit's own on top. */
    public void r0(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        hits.add(sent);
    }

    /** Sets a parameter for the hits that follow; null removes it. */
    public void s0(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }
}
