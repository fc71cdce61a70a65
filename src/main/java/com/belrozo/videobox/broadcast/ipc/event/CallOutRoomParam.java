/*
 * Packs an address string and an integer device type into a Parcel and restores them.
 * writeToParcel emits the string and then the int, and the Parcel constructor, called by CREATOR,
 * reads them in that same order. A null address survives the round trip, because Parcel's string
 * write and read both accept null.
 */
package com.belrozo.videobox.broadcast.ipc.event;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class CallOutRoomParam implements Parcelable {

    public String address;

    public int deviceType;

    public CallOutRoomParam(String address, int deviceType) {
        this.address = address;
        this.deviceType = deviceType;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ZmCallOutRoomParam{"
            + "address='" + address + '\''
            + ", deviceType=" + deviceType
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The order of these writes defines the layout, string first and then int, and the reading
        // constructor depends on it.
        dest.writeString(address);
        dest.writeInt(deviceType);
    }

    /**
     * Android uses this field to rebuild the object on the receiving side, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<CallOutRoomParam> CREATOR =
        new Creator<CallOutRoomParam>() {
            @NonNull
            @Override
            public CallOutRoomParam createFromParcel(@NonNull final Parcel in) {
                return new CallOutRoomParam(in);
            }

            @NonNull
            @Override
            public CallOutRoomParam[] newArray(final int size) {
                return new CallOutRoomParam[size];
            }
        };

    /**
     * Reads in write order. For example, an address followed by device type 2 comes back as that
     * string and then 2.
     */
    public CallOutRoomParam(@NonNull final Parcel in) {
        address = in.readString();
        deviceType = in.readInt();
    }
}
