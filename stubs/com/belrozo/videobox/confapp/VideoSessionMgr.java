// Stand-in for the native meeting engine's video session: records what the caller asked of it.
package com.belrozo.videobox.confapp;

public class VideoSessionMgr {
    public boolean myVideoStarted;
    public boolean kubiDeviceOn;
    public long hWnd;

    public void onMyVideoStarted() {
        myVideoStarted = true;
    }

    public void turnKubiDeviceOnOFF(boolean on) {
        kubiDeviceOn = on;
    }

    public void setHWnd(long hWnd) {
        this.hWnd = hWnd;
    }
}
