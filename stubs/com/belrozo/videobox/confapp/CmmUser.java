// Stand-in for the native meeting engine's user object: holds the user's video and audio status, feedback and raised hand.
package com.belrozo.videobox.confapp;

public class CmmUser {
    public ConfAppProtos.CmmVideoStatus videoStatus = new ConfAppProtos.CmmVideoStatus();
    public ConfAppProtos.CmmAudioStatus audioStatus = new ConfAppProtos.CmmAudioStatus();
    public int feedback;
    public boolean raiseHandState;

    public ConfAppProtos.CmmAudioStatus getAudioStatusObj() {
        return audioStatus;
    }

    public int getFeedback() {
        return feedback;
    }

    public boolean getRaiseHandState() {
        return raiseHandState;
    }

    public ConfAppProtos.CmmVideoStatus getVideoStatusObj() {
        return videoStatus;
    }
}
