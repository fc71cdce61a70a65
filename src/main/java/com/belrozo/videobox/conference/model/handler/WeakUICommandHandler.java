/*
 * UI command handler that holds its target weakly and returns false from all four command and
 * user-event callbacks unless they are overridden.
 */
package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.cache.UserEventInfo;
import com.belrozo.videobox.conference.model.message.ConfUICmd;

import java.lang.ref.WeakReference;
import java.util.List;

public class WeakUICommandHandler<V> implements UICommandHandler {

    /**
     * The target can be collected at any time. After that, get() returns null, so callers must
     * check before use.
     */
    public WeakReference<V> mRef;

    public WeakUICommandHandler(V v) {
        mRef = new WeakReference<>(v);
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICmd<T> uiCmd) {
        return false;
    }

    @Override
    public boolean onUserEvents(boolean overflow, int type, @NonNull List<UserEventInfo> events) {
        return false;
    }

    @Override
    public boolean onUserStatusChanged(int cmd, long userId, int arg) {
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(boolean overflow, int cmd, @NonNull List<Long> userIds) {
        return false;
    }

    public void setTarget(V target) {
        if (mRef != null) {
            mRef.clear();
        }
        // A new reference is created even when target is null, in which case get() simply returns
        // null.
        mRef = new WeakReference<>(target);
    }
}
