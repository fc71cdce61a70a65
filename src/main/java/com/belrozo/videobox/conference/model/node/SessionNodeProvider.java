package com.belrozo.videobox.conference.model.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;

/**
 * Same lookups as NodeProvider without an activity argument; the activity node may be null.
 */
public interface SessionNodeProvider {
    @NonNull
    UINode getUIEventsNode(@NonNull ZmUISessionType type);
    @NonNull
    ConfNode getInnerMsgNode(@NonNull ZmUISessionType type);
    @Nullable
    ActivityNodeBase getActivityNode();
}
