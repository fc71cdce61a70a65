/*
 * Wraps one long so it can be sent as a Parcelable. writeToParcel writes the value as a single
 * 64-bit long, and the Parcel constructor, called through CREATOR, reads it back unchanged.
 * toString labels the value as data.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class LongParam implements Parcelable {

    public long value;

    public LongParam(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmLongParam{"
            + "data=" + value
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // A single long is the whole layout. The reader must use readLong, not readInt, or it
        // would take only part of the value.
        dest.writeLong(value);
    }

    /**
     * Android finds this field by name, and createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<LongParam> CREATOR =
        new Creator<LongParam>() {
            @NonNull
            @Override
            public LongParam createFromParcel(@NonNull final Parcel in) {
                return new LongParam(in);
            }

            @NonNull
            @Override
            public LongParam[] newArray(final int size) {
                return new LongParam[size];
            }
        };

    public LongParam(@NonNull final Parcel in) {
        value = in.readLong();
    }
}
