// Stand-in for the meeting engine's message-template support table: a type is supported up to the version a caller sets for it.
package com.belrozo.videobox.ptapp.mm;

import java.util.HashMap;
import java.util.Map;

public final class ZoomMessageTemplate {
    private final Map<String, Integer> maxVersions = new HashMap<>();

    public void setSupportItem(String type, int maxVersion) {
        maxVersions.put(type, maxVersion);
    }

    public boolean isSupportItem(String type, int version) {
        Integer max = maxVersions.get(type);
        return max != null && version <= max;
    }
}
