/*
 * Wraps one string as a Parcelable. writeToParcel writes it with writeString, and the Parcel
 * constructor, reached through CREATOR, reads it with readString. A null value is written as null
 * and read back as null.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class StringParam implements Parcelable {

    public String value;

    public StringParam(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmStringParam{"
            + "data='" + value + '\''
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // A single string is the whole layout, so the reader must read exactly one string.
        dest.writeString(value);
    }

    /**
     * Android finds this field by name, and createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<StringParam> CREATOR =
        new Creator<StringParam>() {
            @NonNull
            @Override
            public StringParam createFromParcel(@NonNull final Parcel in) {
                return new StringParam(in);
            }

            @NonNull
            @Override
            public StringParam[] newArray(final int size) {
                return new StringParam[size];
            }
        };

    public StringParam(@NonNull final Parcel in) {
        value = in.readString();
    }
}
