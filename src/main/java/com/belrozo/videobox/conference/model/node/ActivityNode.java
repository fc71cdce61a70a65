/*
 * Holds a flat set of activity handlers that can be added and removed. Unlike the message nodes,
 * it has no parent and forwards nothing upward.
 */
package com.belrozo.videobox.conference.model.node;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.handler.ActivityHandler;

import java.util.HashSet;

public final class ActivityNode implements ActivityNodeBase {

    /**
     * Set semantics: adding the same handler twice keeps one entry, and removing an absent handler
     * does nothing. Both follow the handlers' equals and hashCode.
     */
    public HashSet<ActivityHandler> handlers = new HashSet<>();

    @NonNull
    public HashSet<ActivityHandler> getHandlers() {
        // Returns the live set, not a copy, so changes made by the caller affect this node
        // directly.
        return handlers;
    }

    @Override
    public void addActivityHandler(@NonNull ActivityHandler handler) {
        handlers.add(handler);
    }

    @Override
    public void removeActivityHandler(@NonNull ActivityHandler handler) {
        handlers.remove(handler);
    }

}
