package com.belrozo.videobox.conference.model.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;

import us.zoom.androidlib.app.ZMActivity;

/**
 * The event and message nodes are never null for a given activity and session type; the activity
 * node may be null.
 */
public interface NodeProvider {
    @NonNull
    UINode getUIEventsNode(@NonNull ZMActivity activity, @NonNull ZmUISessionType type);
    @NonNull
    ConfNode getInnerMsgNode(@NonNull ZMActivity activity, @NonNull ZmUISessionType type);
    @Nullable
    ActivityNodeBase getActivityNode(@NonNull ZMActivity activity);
}
