package com.belrozo.videobox.conference.control;

import java.util.HashSet;

/**
 * Abstract implementation for the {@link ConfLifecycleListener} and {@link ConfUserEventListener}.
 */
public abstract class AbstractConfListener implements ConfLifecycleListener, ConfUserEventListener {

    /**
     * A HashSet, so the same listener added twice keeps one entry, and iteration order is
     * unspecified.
     */
    public HashSet<ConfStatusListener> listeners = new HashSet<>();

    @Override
    public final void onConfStarted() {
    }

    @Override
    public final void onConfEnded() {
    }

    @Override
    public final boolean isHandled() {
        // mark the event as not handled
        return false;
    }
}
