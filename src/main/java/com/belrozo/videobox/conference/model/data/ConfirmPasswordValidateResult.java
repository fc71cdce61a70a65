/*
 * Holds two final flags, success and whether waiting is needed, with one public getter each.
 */
package com.belrozo.videobox.conference.model.data;

public final class ConfirmPasswordValidateResult {
    public final boolean success;
    public final boolean needWait;

  public ConfirmPasswordValidateResult(boolean success,
      boolean needWait) {
    this.success = success;
    this.needWait = needWait;
  }

  public boolean isSuccess() {
    return success;
  }

  public boolean isNeedWait() {
    return needWait;
  }

  @Override
  public String toString() {
    // Both print as success=… and needWait=… under the ZmConfirmPasswordValidateResult label.
    return "ZmConfirmPasswordValidateResult{"
        + "success=" + success
        + ", needWait=" + needWait
        + '}';
  }
}
