/*
 * Immutable pair of an inner message type and an optional payload. The public final fields and the
 * getters return the same values, and toString prints both for logging.
 */
package com.belrozo.videobox.conference.model.message;

/**
 * A message of type {@link ZmConfInnerMsgType} with its data, which may be null.
 */
public final class ConfInnerMsg<T> {
    public final ZmConfInnerMsgType type;
    public final T data;

    public ConfInnerMsg(ZmConfInnerMsgType type, T data) {
        this.type = type;
        this.data = data;
    }

    public ZmConfInnerMsgType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Logs show this label, not the class name, so searches in log output must look for this
        // prefix.
        return "ZmConfInnerMsg{type=" + type + ", data=" + data + '}';
    }
}
