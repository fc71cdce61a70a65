/*
 * Holds an int status and a call id that may be null, both final. Both getters are private, so
 * other classes can read the values only through the public fields.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

public final class SipCallEvent {
    public final int status;
    @Nullable
    public final String callId;

  public SipCallEvent(int status, @Nullable String callId) {
    this.status = status;
    this.callId = callId;
  }

  private int getStatus() {
    return status;
  }

  private String getCallId() {
    return callId;
  }

  @Override
  public String toString() {
    // A null call id prints as callId='null'.
    return "ZmSipCallEvent{"
        + "status=" + status
        + ", callId='" + callId + '\''
        + '}';
  }
}
