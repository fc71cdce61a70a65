/*
 * Wraps an integer event code with an opaque byte payload so both can travel through a Parcel. The
 * Parcel constructor reads the int and then the array, in the order writeToParcel writes them.
 */
package com.belrozo.videobox.broadcast.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Common event param.
 */
public final class CommonEventParam implements Parcelable {

    public static final Creator<CommonEventParam> CREATOR = new Creator<CommonEventParam>() {

        @Override
        public CommonEventParam createFromParcel(Parcel in) {
            return new CommonEventParam(in);
        }

        @Override
        public CommonEventParam[] newArray(int size) {
            return new CommonEventParam[size];
        }
    };
    public int event;
    /**
     * Held by reference. The constructor stores the caller's array and getContent returns that
     * same array, so a change made through either one is seen by both.
     */
    public byte[] content;

    public CommonEventParam(int event, byte[] content) {
        this.event = event;
        this.content = content;
    }

    public CommonEventParam(Parcel in) {
        event = in.readInt();
        content = in.createByteArray();
    }

    public int getEvent() {
        return event;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(event);
        // A null array is written with a length of -1, and createByteArray in the Parcel
        // constructor turns it back into null.
        dest.writeByteArray(content);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ZmPtCommonEventParam{");
        sb.append("event=").append(event);
        // Arrays.toString prints null for a missing payload; otherwise it lists each byte as a
        // signed number, for example [1, -2].
        sb.append(", content=").append(Arrays.toString(content));
        sb.append('}');
        return sb.toString();
    }
}
