// Stand-in for the native meeting engine's protocol messages: plain holders.
package com.belrozo.videobox.confapp;

public final class ConfAppProtos {
    private ConfAppProtos() {
    }

    public static class CCMessage {
    }

    public static class CmmAudioStatus {
        public long audiotype;

        public long getAudiotype() {
            return audiotype;
        }
    }

    public static class CmmVideoStatus {
        public boolean isSending;

        public boolean getIsSending() {
            return isSending;
        }
    }
}
