/*
 * Immutable pair of a native message type and an optional payload. The public final fields and the
 * getters return the same values, and toString prints both for logging.
 */
package com.belrozo.videobox.conference.model.message;

/**
 * A message of type {@link ZmConfNativeMsgType} with its data, which may be null.
 */
public final class ConfNativeMsg<T> {
    public final ZmConfNativeMsgType type;
    public final T data;

    public ConfNativeMsg(ZmConfNativeMsgType type, T data) {
        this.type = type;
        this.data = data;
    }

    public ZmConfNativeMsgType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Logs show this label, not the class name, so searches in log output must look for this
        // prefix.
        return "ZmConfNativeMsg{type=" + type + ", data=" + data + '}';
    }
}
