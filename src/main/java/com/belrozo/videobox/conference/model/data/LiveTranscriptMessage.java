/*
 * Pairs an int type with a CCMessage that may be null. Both are final.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

public final class LiveTranscriptMessage {
    public final int type;
    @Nullable
    public final ConfAppProtos.CCMessage ccMessage;

    public LiveTranscriptMessage(int type, @Nullable ConfAppProtos.CCMessage ccMessage) {
      this.type = type;
      this.ccMessage = ccMessage;
    }

    @Nullable
    public ConfAppProtos.CCMessage getCCMessage() {
      return ccMessage;
    }

    public int getType() {
      return type;
    }

    @Override
    public String toString() {
      // A null message prints as empty text rather than "null", so type 2 with no message gives
      // ZmLiveTranscriptMessage{mCCMessage=, mType=2}.
      return "ZmLiveTranscriptMessage{"
          + "mCCMessage=" + (ccMessage == null ? "" : ccMessage.toString())
          + ", mType=" + type
          + '}';
    }
  }
