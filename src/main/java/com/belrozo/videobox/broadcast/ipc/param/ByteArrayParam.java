/*
 * Wraps a byte array as a Parcelable. writeToParcel stores the array along with its length, and
 * the Parcel constructor, via CREATOR, reads it back with createByteArray into a newly allocated
 * array on the receiving side.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class ByteArrayParam implements Parcelable {

    /**
     * The constructor keeps the passed array itself and getData returns that same array. Any
     * change the caller makes to it is therefore visible here until the object is parcelled.
     */
    public byte[] data;

    public ByteArrayParam(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // writeByteArray records a null array so that createByteArray returns null on the other
        // side. An empty array comes back as an empty array.
        dest.writeByteArray(data);
    }

    public static final Creator<ByteArrayParam> CREATOR =
        new Creator<ByteArrayParam>() {
            @NonNull
            @Override
            public ByteArrayParam createFromParcel(@NonNull final Parcel in) {
                return new ByteArrayParam(in);
            }

            @NonNull
            @Override
            public ByteArrayParam[] newArray(final int size) {
                return new ByteArrayParam[size];
            }
        };

    public ByteArrayParam(@NonNull final Parcel in) {
        data = in.createByteArray();
    }
}
