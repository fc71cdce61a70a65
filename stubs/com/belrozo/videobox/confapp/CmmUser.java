// Stand-in for the native meeting engine's user object: holds the user's video status.
package com.belrozo.videobox.confapp;

public class CmmUser {
    public ConfAppProtos.CmmVideoStatus videoStatus = new ConfAppProtos.CmmVideoStatus();

    public ConfAppProtos.CmmVideoStatus getVideoStatusObj() {
        return videoStatus;
    }
}
