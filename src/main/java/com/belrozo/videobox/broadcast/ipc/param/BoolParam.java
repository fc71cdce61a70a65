/*
 * Wraps a single boolean so it can travel as a Parcelable, for example as the data of IpcData.
 * writeToParcel stores the value as one byte, and the Parcel constructor, reached through CREATOR,
 * turns that byte back into a boolean.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class BoolParam implements Parcelable {

    public boolean data;

    public BoolParam(boolean data) {
        this.data = data;
    }

    public boolean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBoolParam{"
            + "data=" + data
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // true becomes 1 and false becomes 0. The reader maps any nonzero byte to true, so a byte
        // of 5 would also read as true.
        dest.writeByte((byte) (data ? 1 : 0));
    }

    /**
     * Android calls createFromParcel to rebuild the object and newArray to allocate typed arrays.
     */
    public static final Creator<BoolParam> CREATOR =
        new Creator<BoolParam>() {
            @NonNull
            @Override
            public BoolParam createFromParcel(@NonNull final Parcel in) {
                return new BoolParam(in);
            }

            @NonNull
            @Override
            public BoolParam[] newArray(final int size) {
                return new BoolParam[size];
            }
        };

    public BoolParam(@NonNull final Parcel in) {
        data = in.readByte() != 0;
    }
}
