/*
 * Immutable pair of a UI command type and an optional payload. The public final fields and the
 * getters return the same values, and toString prints both for logging.
 */
package com.belrozo.videobox.conference.model.message;

/**
 * A message of type {@link ZmConfUICmdType} with its data, which may be null.
 */
public final class ConfUICmd<T> {
    public final ZmConfUICmdType type;
    public final T data;

    public ConfUICmd(ZmConfUICmdType type, T data) {
        this.type = type;
        this.data = data;
    }

    public ZmConfUICmdType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Logs show this label, not the class name, so searches in log output must look for this
        // prefix.
        return "ZmConfUICmd{type=" + type + ", data=" + data + '}';
    }
}
