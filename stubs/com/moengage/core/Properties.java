// Stand-in for the push/engagement SDK's event properties.
package com.moengage.core;

import java.util.HashMap;
import java.util.Map;

public class Properties {

    public final Map<String, Object> values = new HashMap<>();

    public Properties addAttribute(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
