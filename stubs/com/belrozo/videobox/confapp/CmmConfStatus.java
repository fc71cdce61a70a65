// Stand-in for the native meeting engine's conference status: live-stream channel names and the silent-mode flag a caller sets.
package com.belrozo.videobox.confapp;

import java.util.HashMap;

public class CmmConfStatus {
    public final HashMap<Integer, String> liveChannelsNames = new HashMap<>();
    public boolean inSilentMode;

    public String getLiveChannelsName(int index) {
        return liveChannelsNames.get(index);
    }

    public boolean isInSilentMode() {
        return inSilentMode;
    }
}
