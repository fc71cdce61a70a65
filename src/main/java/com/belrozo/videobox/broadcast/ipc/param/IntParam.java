/*
 * Wraps one int so it can be sent as a Parcelable. writeToParcel writes the value as a single int,
 * and the Parcel constructor, called through CREATOR, reads it back. toString labels the value as
 * data.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class IntParam implements Parcelable {

    public int value;

    public IntParam(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmIntParam{"
            + "data=" + value
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // A single int is the whole layout, so the reader must read exactly one int and nothing
        // more.
        dest.writeInt(value);
    }

    /**
     * Android finds this field by name, and createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<IntParam> CREATOR =
        new Creator<IntParam>() {
            @NonNull
            @Override
            public IntParam createFromParcel(@NonNull final Parcel in) {
                return new IntParam(in);
            }

            @NonNull
            @Override
            public IntParam[] newArray(final int size) {
                return new IntParam[size];
            }
        };

    public IntParam(@NonNull final Parcel in) {
        value = in.readInt();
    }
}
