// Stand-in for the Kubi robotic-stand device service: remembers whether the device was switched on.
package com.belrozo.videobox.kubi;

import android.content.Context;

public final class KubiMgr {
    private static final KubiMgr INSTANCE = new KubiMgr();
    public boolean deviceOn;

    public static KubiMgr getInstance(Context context) {
        return context == null ? null : INSTANCE;
    }

    public void setDeviceOn(boolean on) {
        deviceOn = on;
    }
}
