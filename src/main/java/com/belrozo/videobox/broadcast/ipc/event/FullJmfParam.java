/*
 * Extends NormalJmfParam with a participant limit, which defaults to -1, and a URL string, both
 * set through setters after construction. The parcel layout is the base class's three fields, then
 * the two own fields, then the base three fields again. The Parcel constructor consumes exactly
 * that sequence, so the base values the object finally keeps are the ones from the trailing copy.
 * CREATOR rebuilds the object on the receiving side.
 */
package com.belrozo.videobox.broadcast.ipc.event;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class FullJmfParam extends NormalJmfParam {

    /**
     * A receiver sees -1 when setParticipantLimits was never called, because the default is
     * parcelled like any set value.
     */
    public int participantLimits = -1;

    public String wlsUrl;

    /**
     * Only the base fields are set here. participantLimits stays -1 and wlsUrl stays null until
     * their setters are called.
     */
    public FullJmfParam(boolean needReportProblem, int errorCode, String leaveReasonErrorDesc) {
        super(needReportProblem, errorCode, leaveReasonErrorDesc);
    }

    public int getParticipantLimits() {
        return participantLimits;
    }

    public void setParticipantLimits(int participantLimits) {
        this.participantLimits = participantLimits;
    }

    public void setWlsUrl(String wlsUrl) {
        this.wlsUrl = wlsUrl;
    }

    public String getWlsUrl() {
        return wlsUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmFullJmfParamParam{"
            + "mParticipantLimits=" + participantLimits
            + ", mWlsUrl='" + wlsUrl + '\''
            + ", needReportProblem=" + isNeedReportProblem()
            + ", errorCode=" + getErrorCode()
            + ", leaveReasonErrorDesc='" + getLeaveReasonErrorDesc() + '\''
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The base class writes needReportProblem, errorCode and leaveReasonErrorDesc first, so
        // the reading constructor must begin with super(in) to consume them.
        super.writeToParcel(dest, flags);
        dest.writeInt(participantLimits);
        dest.writeString(wlsUrl);
        // the base fields are written a second time after the own fields
        dest.writeByte((byte) (needReportProblem ? 1 : 0));
        dest.writeInt(errorCode);
        dest.writeString(leaveReasonErrorDesc);
    }

    /**
     * This field hides NormalJmfParam.CREATOR. Rebuilding a FullJmfParam needs this creator,
     * because the base one reads only the first three values.
     */
    public static final Creator<FullJmfParam> CREATOR =
        new Creator<FullJmfParam>() {
            @NonNull
            @Override
            public FullJmfParam createFromParcel(@NonNull final Parcel in) {
                return new FullJmfParam(in);
            }

            @NonNull
            @Override
            public FullJmfParam[] newArray(final int size) {
                return new FullJmfParam[size];
            }
        };

    public FullJmfParam(@NonNull final Parcel in) {
        // super(in) consumes the leading base fields, which leaves the stream positioned at
        // participantLimits.
        super(in);
        participantLimits = in.readInt();
        wlsUrl = in.readString();
        // the base fields follow a second time, matching writeToParcel
        needReportProblem = in.readByte() != 0;
        errorCode = in.readInt();
        leaveReasonErrorDesc = in.readString();
    }
}
