/*
 * Base of the layout elements. The data manager calls onLayout, then onCreateRenderUnit, then
 * onRunRenderUnit, and reads mRenderUnit afterwards. Positions are scaled through the singleton's
 * data manager.
 */
package com.belrozo.videobox.confapp.meeting.immersive.model;

import android.graphics.Rect;

import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

/**
 * One element of a custom (immersive) layout. The scene lays it out inside its parent, then
 * creates and runs its render unit. mAbsPos is in layout coordinates, mResizedAbsPos in the video
 * area's pixels.
 */
public abstract class CustomDataModel {
    public String mId;
    public boolean mDraggable;
    public boolean mZoomable;
    public boolean mClickable;
    public ZmUserVideoRenderUnit mRenderUnit;
    public Rect mAbsPos;
    public Rect mResizedAbsPos;

    public String getId() {
        return mId;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    public boolean isZoomable() {
        return mZoomable;
    }

    public boolean isClickable() {
        return mClickable;
    }

    /** By default the element fills its parent. */
    public void onLayout(Rect parent) {
        // With a null parent, both positions keep their old values, which are null before the
        // first layout.
        if (parent == null) {
            return;
        }
        mAbsPos = new Rect(parent);
        // Scaled with the area size of the last renderUnits call; before that call, or with no
        // layout size, the result is an unscaled copy.
        mResizedAbsPos = ZmImmersiveMgr.getInstance().getDataMgr().resizePos(mAbsPos);
    }

    public abstract void onCreateRenderUnit(int index, int areaW, int areaH);

    public abstract void onRunRenderUnit();
}
