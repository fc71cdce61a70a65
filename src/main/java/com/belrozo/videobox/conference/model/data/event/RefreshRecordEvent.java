/*
 * Bundles five boolean recording flags into one event, with getters and a one-line text form.
 */
package com.belrozo.videobox.conference.model.data.event;

import androidx.annotation.NonNull;

public final class RefreshRecordEvent {

    /**
     * The fields are public and not final, so any holder of the event can flip a flag after
     * construction, and the matching getter then returns the new value.
     */
    public boolean curUserRecording;

    public boolean othersRecording;

    public boolean inDrivingMode;

    public boolean cmrInConnecting;

    public boolean cmrPaused;

    /**
     * All five parameters are boolean, so passing them in the wrong order still compiles. Keep the
     * argument order matched to the field order.
     */
    public RefreshRecordEvent(boolean curUserRecording, boolean othersRecording, boolean inDrivingMode, boolean cmrInConnecting, boolean cmrPaused) {
        this.curUserRecording = curUserRecording;
        this.othersRecording = othersRecording;
        this.inDrivingMode = inDrivingMode;
        this.cmrInConnecting = cmrInConnecting;
        this.cmrPaused = cmrPaused;
    }

    public final boolean isCurUserRecording() {
        return curUserRecording;
    }

    public final boolean isOthersRecording() {
        return othersRecording;
    }

    public final boolean isInDrivingMode() {
        return inDrivingMode;
    }

    public final boolean isCMRInConnecting() {
        return cmrInConnecting;
    }

    public final boolean isCMRPaused() {
        return cmrPaused;
    }

    @NonNull
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ZmRefreshRecordEvent{");
        // Each label uses the getter name instead of the field name. For example,
        // curUserRecording=true prints as "isCurUserRecording=true" and cmrPaused prints as
        // "isCMRPaused".
        builder.append("isCurUserRecording=").append(curUserRecording);
        builder.append(", isOthersRecording=").append(othersRecording);
        builder.append(", isInDrivingMode=").append(inDrivingMode);
        builder.append(", isCMRInConnecting=").append(cmrInConnecting);
        builder.append(", isCMRPaused=").append(cmrPaused);
        builder.append('}');
        return builder.toString();
    }
}
