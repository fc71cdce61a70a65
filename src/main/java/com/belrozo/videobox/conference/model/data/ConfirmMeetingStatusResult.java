/*
 * Holds two final flags: whether joining is possible now and whether a screen name is present.
 * Only the first has a public getter; the second is reachable through its public field.
 */
package com.belrozo.videobox.conference.model.data;

public final class ConfirmMeetingStatusResult {
    public final boolean canJoinNow;
    public final boolean hasScreenName;

    public ConfirmMeetingStatusResult(boolean canJoinNow,
        boolean hasScreenName) {
      this.canJoinNow = canJoinNow;
      this.hasScreenName = hasScreenName;
    }

    private boolean hasScreenName() {
      return hasScreenName;
    }

    public boolean isCanJoinNow() {
      return canJoinNow;
    }

  @Override
  public String toString() {
    return "ZmConfirmMeetingStatusResult{"
        + "canJoinNow=" + canJoinNow
        + ", hasScreenName=" + hasScreenName
        + '}';
  }
}
