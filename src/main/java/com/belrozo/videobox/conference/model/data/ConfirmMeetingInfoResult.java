/*
 * Holds three final flags: success, whether a password is present and whether a screen name is
 * present. The getters hasPassword and hasScreenName share the names of their fields, and
 * isSuccess returns the first flag.
 */
package com.belrozo.videobox.conference.model.data;

public final class ConfirmMeetingInfoResult {
    public final boolean success;
    public final boolean hasPassword;
    public final boolean hasScreenName;

    public ConfirmMeetingInfoResult(boolean success, boolean hasPassword,
        boolean hasScreenName) {
      this.success = success;
      this.hasPassword = hasPassword;
      this.hasScreenName = hasScreenName;
    }

    public boolean isSuccess() {
      return success;
    }

    public boolean hasPassword() {
      return hasPassword;
    }

  public boolean hasScreenName() {
    return hasScreenName;
  }

  @Override
  public String toString() {
    // The three flags print in declaration order under the ZmConfirmMeetingInfoResult label.
    return "ZmConfirmMeetingInfoResult{"
        + "success=" + success
        + ", hasPassword=" + hasPassword
        + ", hasScreenName=" + hasScreenName
        + '}';
  }
}
