/*
 * Holds a long user id and a long features value, both final. The getters are private, so the
 * public fields are the only outside access.
 */
package com.belrozo.videobox.conference.model.data;

public final class SuspendMeetingResult {
    public final long userId;
    public final long features;

  public SuspendMeetingResult(long userId,
      long features) {
    this.userId = userId;
    this.features = features;
  }

  private long getUserId() {
    return userId;
  }

  private long getFeatures() {
    return features;
  }

  @Override
  public String toString() {
    // The values print under the mUserId and mFeatures labels.
    return "ZmSuspendMeetingResult{"
        + "mUserId="
        + userId + ", mFeatures=" + features
        + '}';
  }
}
