/*
 * Process-wide singleton that caches the loudspeaker status read from the conference's audio
 * session. The public field changes only when refreshLoudSpeakerStatus is called.
 */
package com.belrozo.videobox.conference.status;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.ConfMgr;

/**
 * Keeps the loudspeaker status the audio session prefers.
 */
public final class AudioStatusMgr {
    private static final AudioStatusMgr INSTANCE = new AudioStatusMgr();

    /**
     * Starts at 0 and is not updated on its own, so readers get the last refreshed value.
     */
    public int loudSpeakerStatus;

    public static AudioStatusMgr getInstance() {
        return INSTANCE;
    }

    public void refreshLoudSpeakerStatus() {
        AudioSessionMgr audioObj = ConfMgr.getInstance().getAudioObj();
        // With no audio session the last cached value is kept, not reset.
        if (audioObj != null) {
            loudSpeakerStatus = audioObj.getPreferedLoudSpeakerStatus();
        }
    }
}
