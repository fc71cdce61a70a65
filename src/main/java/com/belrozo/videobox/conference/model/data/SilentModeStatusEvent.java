/*
 * Holds a long user id and a flag for leaving silent mode, both final, with one getter each.
 */
package com.belrozo.videobox.conference.model.data;

public final class SilentModeStatusEvent {
    public final long userId;
    public final boolean leavingSilentMode;

  public SilentModeStatusEvent(long userId,
      boolean leavingSilentMode) {
    this.userId = userId;
    this.leavingSilentMode = leavingSilentMode;
  }

  public long getUserId() {
    return userId;
  }

  public boolean isLeavingSilentMode() {
    return leavingSilentMode;
  }

  @Override
  public String toString() {
    // For user 5 and true it prints ZmSilentModeStatusEvent{userId=5, leavingSilentMode=true}.
    return "ZmSilentModeStatusEvent{"
        + "userId=" + userId
        + ", leavingSilentMode=" + leavingSilentMode
        + '}';
  }
}
