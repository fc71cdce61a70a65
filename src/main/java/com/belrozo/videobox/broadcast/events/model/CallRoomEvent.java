/*
 * Carries a call-room event code, a long result and an active-meeting flag inside a Parcel so the
 * event can pass between Android components. writeToParcel and the Parcel constructor must handle
 * the three fields in the same order: int, then long, then byte. CREATOR is the hook the platform
 * calls to rebuild instances.
 */
package com.belrozo.videobox.broadcast.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * call room event parameter
 */
public final class CallRoomEvent implements Parcelable {

    public static final Creator<CallRoomEvent> CREATOR = new Creator<CallRoomEvent>() {

        @Override
        public CallRoomEvent createFromParcel(Parcel in) {
            return new CallRoomEvent(in);
        }

        @Override
        public CallRoomEvent[] newArray(int size) {
            return new CallRoomEvent[size];
        }
    };
    public boolean activeMeeting;
    public int event;
    public long result;

    public CallRoomEvent(int event, long result, boolean activeMeeting) {
        this.event = event;
        this.result = result;
        this.activeMeeting = activeMeeting;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * corrupts every field after the change.
     */
    public CallRoomEvent(Parcel in) {
        event = in.readInt();
        result = in.readLong();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        activeMeeting = in.readByte() != 0;
    }

    public int getEvent() {
        return event;
    }

    public long getResult() {
        return result;
    }

    public boolean isActiveMeeting() {
        return activeMeeting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(event);
        dest.writeLong(result);
        // Writes 1 for true and 0 for false, which matches the nonzero test in the Parcel
        // constructor.
        dest.writeByte((byte) (activeMeeting ? 1 : 0));
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ZmCallRoomEvent{");
        sb.append("event=").append(event);
        sb.append(", result=").append(result);
        sb.append(", isActiveMeeting=").append(activeMeeting);
        sb.append('}');
        return sb.toString();
    }
}
