/*
 * Holds two users as long handles, the operating one and the bound one, plus an isBind flag. All
 * three are final and set once in the constructor.
 */
package com.belrozo.videobox.conference.model.data;

public final class HostBindTelEvent {
    public final long handleOperateUser;
    public final long handleBoundUser;
    public final boolean isBind;

  public HostBindTelEvent(long handleOperateUser, long handleBoundUser, boolean isBind) {
    this.handleOperateUser = handleOperateUser;
    this.handleBoundUser = handleBoundUser;
    this.isBind = isBind;
  }

  public long getHandleOperateUser() {
    return handleOperateUser;
  }

  public long getHandleBoundUser() {
    return handleBoundUser;
  }

  public boolean isBind() {
    return isBind;
  }

  @Override
  public String toString() {
    // For handles 1 and 2 and a true flag it prints ZmHostBindTelEvent{handleOperateUser=1,
    // handleBoundUser=2, isBind=true}.
    return "ZmHostBindTelEvent{"
        + "handleOperateUser=" + handleOperateUser
        + ", handleBoundUser=" + handleBoundUser
        + ", isBind=" + isBind
        + '}';
  }
}
