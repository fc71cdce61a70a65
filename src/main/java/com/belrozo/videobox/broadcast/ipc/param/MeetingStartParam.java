/*
 * Carries a start flag, a meeting number and a password through a Parcel. All three fields are
 * final, so an instance cannot change after either constructor runs. The Parcel constructor,
 * invoked by CREATOR, reads a byte, a long and a string in the same order writeToParcel wrote
 * them.
 */
package com.belrozo.videobox.broadcast.ipc.param;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class MeetingStartParam implements Parcelable {

    /**
     * Because the fields are final, the Parcel constructor must assign each one exactly once.
     */
    public final boolean start;

    public final long meetingNumber;

    public final String password;

    public MeetingStartParam(boolean start, long meetingNumber, String password) {
        this.start = start;
        this.meetingNumber = meetingNumber;
        this.password = password;
    }

    public boolean getStart() {
        return start;
    }

    public long getMeetingNumber() {
        return meetingNumber;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmPTAppEventParam{"
            + "mStart=" + start
            + ", mMeetingNumber=" + meetingNumber
            + ", mPsw=" + password
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The flag goes as a byte, then the 64-bit number, then the string. For example, start
        // true, number 123 and a null password are written as 1, 123 and a null string.
        dest.writeByte((byte) (start ? 1 : 0));
        dest.writeLong(meetingNumber);
        dest.writeString(password);
    }

    /**
     * Android uses this field to rebuild the object, and it delegates to the Parcel constructor.
     */
    public static final Creator<MeetingStartParam> CREATOR =
        new Creator<MeetingStartParam>() {
            @NonNull
            @Override
            public MeetingStartParam createFromParcel(@NonNull final Parcel in) {
                return new MeetingStartParam(in);
            }

            @NonNull
            @Override
            public MeetingStartParam[] newArray(final int size) {
                return new MeetingStartParam[size];
            }
        };

    public MeetingStartParam(@NonNull final Parcel in) {
        // Any nonzero byte reads as true.
        start = in.readByte() != 0;
        meetingNumber = in.readLong();
        password = in.readString();
    }
}
