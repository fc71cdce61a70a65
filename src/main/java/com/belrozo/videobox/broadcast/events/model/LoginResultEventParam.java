/*
 * Parcels the result of a login attempt: a success flag plus two strings, either of which may be
 * null. The fields are written as byte, string, string, and the Parcel constructor, called through
 * CREATOR, reads them back in that same order.
 */
package com.belrozo.videobox.broadcast.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class LoginResultEventParam implements Parcelable {

    public static final Creator<LoginResultEventParam> CREATOR = new Creator<LoginResultEventParam>() {
        @Override
        public LoginResultEventParam createFromParcel(Parcel in) {
            return new LoginResultEventParam(in);
        }

        @Override
        public LoginResultEventParam[] newArray(int size) {
            return new LoginResultEventParam[size];
        }
    };

    public boolean loginSuccess;

    public String urlAction;

    public String screenName;

    public LoginResultEventParam(Parcel in) {
        // Any nonzero byte means success, and writeToParcel only ever writes 1 or 0.
        loginSuccess = in.readByte() != 0;
        // readString returns null where writeString was given null, so urlAction and screenName
        // keep a null value across the Parcel.
        urlAction = in.readString();
        screenName = in.readString();
    }

    public LoginResultEventParam(boolean loginSuccess, String urlAction, String screenName) {
        this.loginSuccess = loginSuccess;
        this.urlAction = urlAction;
        this.screenName = screenName;
    }

    public boolean getLoginSuccess() {
        return loginSuccess;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getScreenName() {
        return screenName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (loginSuccess ? 1 : 0));
        dest.writeString(urlAction);
        dest.writeString(screenName);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ZmPtLoginResultEventParam{");
        sb.append("isLoginSuccess=").append(loginSuccess);
        // A null string is appended as the text null inside the quotes, for example
        // urlAction='null'.
        sb.append(", urlAction='").append(urlAction).append('\'');
        sb.append(", screenName='").append(screenName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
