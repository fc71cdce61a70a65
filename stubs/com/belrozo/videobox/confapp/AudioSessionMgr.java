// Stand-in for the native meeting engine's audio session: holds the preferred loudspeaker status.
package com.belrozo.videobox.confapp;

public class AudioSessionMgr {
    public int preferedLoudSpeakerStatus;

    public void setPreferedLoudSpeakerStatus(int status) {
        preferedLoudSpeakerStatus = status;
    }

    public int getPreferedLoudSpeakerStatus() {
        return preferedLoudSpeakerStatus;
    }
}
