/*
 * Inner message handler that holds its target weakly and, by default, answers false for every
 * message.
 */
package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ConfInnerMsg;

import java.lang.ref.WeakReference;

public class WeakInnerMsgHandler<V> implements InnerMsgHandler {

    public WeakReference<V> mRef;

    public WeakInnerMsgHandler(V v) {
        mRef = new WeakReference<>(v);
    }

    @Override
    public <T> boolean handleInnerMsg(@NonNull ConfInnerMsg<T> message) {
        // The default answer is false whatever the message type or payload.
        return false;
    }

    /**
     * Clears the previous reference before creating the new one. Code that kept the old
     * WeakReference then gets null from it.
     */
    public void setTarget(V target) {
        if (mRef != null) {
            mRef.clear();
        }
        mRef = new WeakReference<>(target);
    }
}
