/*
 * Carries a joined flag, a join reason code and a meeting name through a Parcel, so it can serve
 * as the data of IpcData, whose type bound is Parcelable. writeToParcel writes the three fields in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always be changed together.
 */
package com.belrozo.videobox.broadcast.ipc.event;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class BoStatusParam implements Parcelable {

    public boolean joined;

    public int joinReason;

    public String meetingName;

    public BoStatusParam(boolean isJoin, int joinReason, String boMeetingName) {
        joined = isJoin;
        this.joinReason = joinReason;
        meetingName = boMeetingName;
    }

    public boolean getJoined() {
        return joined;
    }

    public int getJoinReason() {
        return joinReason;
    }

    public String getMeetingName() {
        return meetingName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBoStatusParam{"
            + "isJoin=" + joined
            + ", mJoinReason=" + joinReason
            + ", mBoMeetingName='" + meetingName + '\''
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // A boolean is stored as one byte, 1 for true and 0 for false. The Parcel constructor
        // treats any nonzero byte as true.
        dest.writeByte((byte) (joined ? 1 : 0));
        dest.writeInt(joinReason);
        dest.writeString(meetingName);
    }

    /**
     * Android looks up this static field by name to rebuild the object. createFromParcel hands the
     * Parcel to the reading constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<BoStatusParam> CREATOR =
        new Creator<BoStatusParam>() {
            @NonNull
            @Override
            public BoStatusParam createFromParcel(@NonNull final Parcel in) {
                return new BoStatusParam(in);
            }

            @NonNull
            @Override
            public BoStatusParam[] newArray(final int size) {
                return new BoStatusParam[size];
            }
        };

    public BoStatusParam(@NonNull final Parcel in) {
        // Reads must follow the write order of byte, int and string. Reading in any other order
        // would assign the wrong bytes to the wrong fields.
        joined = in.readByte() != 0;
        joinReason = in.readInt();
        meetingName = in.readString();
    }
}
