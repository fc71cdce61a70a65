/*
 * Holds an int return code and a flag for whether starting is possible now, both final.
 */
package com.belrozo.videobox.conference.model.data;

public final class CheckCMRPrivilegeResult {
    public final int ret;
    public final boolean canStartNow;

  public CheckCMRPrivilegeResult(int ret,
      boolean canStartNow) {
    this.ret = ret;
    this.canStartNow = canStartNow;
  }

  public int getRet() {
    return ret;
  }

  public boolean isCanStartNow() {
    return canStartNow;
  }

  @Override
  public String toString() {
    // For ret 0 and true it prints ZmCheckCMRPrivilegeResult{ret=0, canStartNow=true}.
    return "ZmCheckCMRPrivilegeResult{"
        + "ret=" + ret
        + ", canStartNow=" + canStartNow
        + '}';
  }
}
