/*
 * Pairs an int event code with a long result and moves them through a Parcel. writeToParcel writes
 * the int and then the long, and the Parcel constructor, via CREATOR, reads them in that same
 * order. Swapping the order on only one side would misread the stream.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class PtAppEventResultParam implements Parcelable {

    public int ptEvent;

    public long result;

    public PtAppEventResultParam(final int ptEvent, final long result) {
        this.ptEvent = ptEvent;
        this.result = result;
    }

    public int getPtEvent() {
        return ptEvent;
    }

    public long getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmPTAppEventParam{"
            + "ptEvent=" + ptEvent
            + ", result=" + result
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The int comes before the long. Since the two have different widths, the read order must
        // match exactly.
        dest.writeInt(ptEvent);
        dest.writeLong(result);
    }

    /**
     * Android uses this field to rebuild the object, and it delegates to the Parcel constructor.
     */
    public static final Creator<PtAppEventResultParam> CREATOR =
        new Creator<PtAppEventResultParam>() {
            @NonNull
            @Override
            public PtAppEventResultParam createFromParcel(@NonNull final Parcel in) {
                return new PtAppEventResultParam(in);
            }

            @NonNull
            @Override
            public PtAppEventResultParam[] newArray(final int size) {
                return new PtAppEventResultParam[size];
            }
        };

    public PtAppEventResultParam(@NonNull final Parcel in) {
        // Reads in write order, the int first and then the long.
        ptEvent = in.readInt();
        result = in.readLong();
    }
}
