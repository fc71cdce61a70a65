/*
 * Immutable pair of a view resource id and a string resource id, exposed as public final fields
 * and matching getters.
 */
package com.belrozo.videobox.conference.model.data.event;

/**
 * Text (a string resource) to announce for accessibility on the view with the given id.
 */
public final class AnnounceTextData {
    public final int viewResId;
    public final int stringResId;

    public AnnounceTextData(int viewResId, int stringResId) {
        this.viewResId = viewResId;
        this.stringResId = stringResId;
    }

    public int getViewResId() {
        return viewResId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
