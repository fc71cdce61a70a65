/*
 * Holds two int codes, type and result, both final and set once in the constructor.
 */
package com.belrozo.videobox.conference.model.data;

public final class VerifyMeetingInfoResult {
    public final int type;
    public final int result;

  public VerifyMeetingInfoResult(int type, int result) {
    this.type = type;
    this.result = result;
  }

  public int getType() {
    return type;
  }

  public int getResult() {
    return result;
  }

  @Override
  public String toString() {
    // For type 1 and result 0 it prints ZmVerifyMeetingInfoResult{mType=1, mResult=0}.
    return "ZmVerifyMeetingInfoResult{"
        + "mType="
        + type + ", mResult=" + result
        + '}';
  }
}
