/*
 * Parcels a SIP call status code together with its call id so the pair can be broadcast.
 * writeToParcel writes the int and then the string, and the Parcel constructor reads them in that
 * order.
 */
package com.belrozo.videobox.broadcast.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * for broadcast sip call
 */
public final class SipCallEvent implements Parcelable {
    public static final Creator<SipCallEvent> CREATOR = new Creator<SipCallEvent>() {
        @Override
        public SipCallEvent createFromParcel(Parcel in) {
            return new SipCallEvent(in);
        }

        @Override
        public SipCallEvent[] newArray(int size) {
            return new SipCallEvent[size];
        }
    };

    public int status;
    public String callId;

    public SipCallEvent(int status, String callId) {
        this.status = status;
        this.callId = callId;
    }

    public SipCallEvent(Parcel in) {
        status = in.readInt();
        // readString yields null when a null callId was written, so a missing id survives the
        // round trip.
        callId = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public String getCallId() {
        return callId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(callId);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ZmSipCallEvent{");
        sb.append("status=").append(status);
        // A null callId prints as callId='null'.
        sb.append(", callId='").append(callId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
