/*
 * Holds a success flag and two strings that may be null: a URL action and a screen name. All three
 * are final.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

public final class LoginResultEvent {
    public final boolean isLoginSuccess;
    @Nullable
    public final String urlAction;
    @Nullable
    public final String screenName;

    public LoginResultEvent(boolean isLoginSuccess, @Nullable String urlAction,
        @Nullable String screenName) {
      this.isLoginSuccess = isLoginSuccess;
      this.urlAction = urlAction;
      this.screenName = screenName;
    }

    public boolean isLoginSuccess() {
      return isLoginSuccess;
    }

    @Nullable
    public String getUrlAction() {
      return urlAction;
    }

    @Nullable
    public String getScreenName() {
      return screenName;
    }

  @Override
  public String toString() {
    // String concatenation turns a null into the text null inside quotes. A missing screen name
    // therefore prints screenName='null', which looks the same as the real string "null".
    return "ZmLoginResultEvent{"
        + "isLoginSuccess=" + isLoginSuccess
        + ", urlAction='" + urlAction + '\''
        + ", screenName='" + screenName + '\''
        + '}';
  }
}
