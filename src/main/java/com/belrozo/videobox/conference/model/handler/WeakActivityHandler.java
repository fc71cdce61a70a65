/*
 * Base activity handler that refers to its target only through a weak reference and implements all
 * three lifecycle callbacks as no-ops.
 */
package com.belrozo.videobox.conference.model.handler;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import us.zoom.androidlib.app.ZMActivity;

public class WeakActivityHandler<V> implements ActivityHandler {

    /**
     * Public and replaceable. get() returns null once the target has been garbage collected, so
     * every use needs a null check.
     */
    public WeakReference<V> mRef;

    public WeakActivityHandler(V v) {
        mRef = new WeakReference<>(v);
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityCreate(@NonNull ZMActivity activity) {

    }

    @Override
    public void onActivityDestroy() {

    }

    /**
     * Clears the old reference first, so any code still holding that WeakReference object gets
     * null instead of the old target. The null check covers mRef having been set to null from
     * outside.
     */
    public void setTarget(V target) {
        if (mRef != null) {
            mRef.clear();
        }
        mRef = new WeakReference<>(target);
    }

}
