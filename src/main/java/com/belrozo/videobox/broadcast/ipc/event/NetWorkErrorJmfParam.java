/*
 * Extends NormalJmfParam with a last network error code, set after construction through its
 * setter. The parcel holds the base three fields, the int error code, and then the base three
 * fields again. The Parcel constructor reads that same sequence through super(in) followed by its
 * own reads, so the object ends up holding the last copy of the base fields. CREATOR is the entry
 * point Android uses to rebuild the object.
 */
package com.belrozo.videobox.broadcast.ipc.event;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public final class NetWorkErrorJmfParam extends NormalJmfParam {

    /**
     * Stays 0 when setLastNetworkErrorCode is never called, and that 0 is sent like any other
     * value.
     */
    public int lastNetworkErrorCode;

    /**
     * Sets only the base fields, so lastNetworkErrorCode starts at 0.
     */
    public NetWorkErrorJmfParam(boolean needReportProblem, int errorCode, String leaveReasonErrorDesc) {
        super(needReportProblem, errorCode, leaveReasonErrorDesc);
    }

    public int getLastNetworkErrorCode() {
        return lastNetworkErrorCode;
    }

    public void setLastNetworkErrorCode(int lastNetworkErrorCode) {
        this.lastNetworkErrorCode = lastNetworkErrorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNetWorkErrorJmfParamParam{"
            + "lastNetworkErrorCode=" + lastNetworkErrorCode
            + ", needReportProblem=" + isNeedReportProblem()
            + ", errorCode=" + getErrorCode()
            + ", leaveReasonErrorDesc='" + getLeaveReasonErrorDesc() + '\''
            + '}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The base write comes first, as a flag byte, an int code and a string description, and
        // the reader relies on this prefix.
        super.writeToParcel(dest, flags);
        dest.writeInt(lastNetworkErrorCode);
        // the base fields are written a second time after the own field
        dest.writeByte((byte) (needReportProblem ? 1 : 0));
        dest.writeInt(errorCode);
        dest.writeString(leaveReasonErrorDesc);
    }

    /**
     * Shadows NormalJmfParam.CREATOR. Reading with the base creator would consume only the leading
     * base fields and leave the rest of the parcel unread.
     */
    public static final Creator<NetWorkErrorJmfParam> CREATOR =
        new Creator<NetWorkErrorJmfParam>() {
            @NonNull
            @Override
            public NetWorkErrorJmfParam createFromParcel(@NonNull final Parcel in) {
                return new NetWorkErrorJmfParam(in);
            }

            @NonNull
            @Override
            public NetWorkErrorJmfParam[] newArray(final int size) {
                return new NetWorkErrorJmfParam[size];
            }
        };

    public NetWorkErrorJmfParam(@NonNull final Parcel in) {
        // After super(in), the stream sits at lastNetworkErrorCode.
        super(in);
        lastNetworkErrorCode = in.readInt();
        // the base fields follow a second time, matching writeToParcel
        needReportProblem = in.readByte() != 0;
        errorCode = in.readInt();
        leaveReasonErrorDesc = in.readString();
    }
}
