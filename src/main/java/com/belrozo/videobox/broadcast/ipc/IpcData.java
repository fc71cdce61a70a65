package com.belrozo.videobox.broadcast.ipc;

import android.os.Parcelable;

/**
 * Data passed between processes or modules.
 * Holds a type and a data <T extends Parcelable>;
 * the type is used to distinguish the data.
 */
public final class IpcData<T extends Parcelable> {

    public int mType;

    public T mData;

    /**
     * instantiation
     *
     * @param type type, used to distinguish the data
     * @param data data is a T which extends Parcelable
     */
    public IpcData(int type, T data) {
        // Nothing is checked here, so a null data is stored as given and getData returns null.
        this.mType = type;
        this.mData = data;
    }

    /**
     * @return type, used to distinguish the data
     */
    public int getType() {
        return mType;
    }

    /**
     * @return data is a T which extends Parcelable
     */
    public T getData() {
        return mData;
    }

    @Override
    public String toString() {
        // Concatenation calls the data's own toString, and a null mData prints as "null".
        return "ZmIpcData{"
            + "mType=" + mType
            + ", mData=" + mData
            + '}';
    }
}
