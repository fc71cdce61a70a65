/*
 * Holds a report-problem flag, an integer error code and a leave-reason description, and moves
 * them through a Parcel. The class is not final. Its writeToParcel and Parcel constructor form the
 * prefix that FullJmfParam and NetWorkErrorJmfParam build on: each subclass calls super first and
 * then appends its own fields. The getters are final, and the public fields are assigned directly
 * by the subclass readers.
 */
package com.belrozo.videobox.broadcast.ipc.event;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public class NormalJmfParam implements Parcelable {

    public boolean needReportProblem;

    public int errorCode;

    public String leaveReasonErrorDesc;

    public NormalJmfParam(boolean needReportProblem, int errorCode, String leaveReasonErrorDesc) {
        this.needReportProblem = needReportProblem;
        this.errorCode = errorCode;
        this.leaveReasonErrorDesc = leaveReasonErrorDesc;
    }

    public final String getLeaveReasonErrorDesc() {
        return leaveReasonErrorDesc;
    }

    public final boolean isNeedReportProblem() {
        return needReportProblem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNormalJmfParam{"
            + "needReportProblem=" + needReportProblem
            + ", errorCode=" + errorCode
            + ", leaveReasonErrorDesc='" + leaveReasonErrorDesc + '\''
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The layout is a flag byte, an int and a string. Adding or reordering a field here shifts
        // every subclass read that follows super.
        dest.writeByte((byte) (needReportProblem ? 1 : 0));
        dest.writeInt(errorCode);
        dest.writeString(leaveReasonErrorDesc);
    }

    /**
     * Rebuilds only the base type. A subclass parcel read through this creator yields the first
     * three values and leaves the rest unread.
     */
    public static final Creator<NormalJmfParam> CREATOR =
        new Creator<NormalJmfParam>() {
            @NonNull
            @Override
            public NormalJmfParam createFromParcel(@NonNull final Parcel in) {
                return new NormalJmfParam(in);
            }

            @NonNull
            @Override
            public NormalJmfParam[] newArray(final int size) {
                return new NormalJmfParam[size];
            }
        };

    public NormalJmfParam(@NonNull final Parcel in) {
        // Any nonzero byte reads as true.
        needReportProblem = in.readByte() != 0;
        errorCode = in.readInt();
        leaveReasonErrorDesc = in.readString();
    }
}
