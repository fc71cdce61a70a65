/*
 * Holds two final flags, whether verification succeeded and whether the user is a guest, with one
 * getter each.
 */
package com.belrozo.videobox.conference.model.data;

public final class MyGuestRoleResult {
    public final boolean verifySucc;
    public final boolean isGuest;

  public MyGuestRoleResult(boolean verifySucc, boolean isGuest) {
    this.verifySucc = verifySucc;
    this.isGuest = isGuest;
  }

  public boolean isVerifySucc() {
    return verifySucc;
  }

  public boolean isGuest() {
    return isGuest;
  }

  @Override
  public String toString() {
    // For true and false it prints ZmMyGuestRoleResult{verifySucc=true, isGuest=false}.
    return "ZmMyGuestRoleResult{"
        + "verifySucc=" + verifySucc
        + ", isGuest=" + isGuest
        + '}';
  }
}
