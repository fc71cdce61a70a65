/*
 * Model for a page area in a custom layout that renders as a plain colored rectangle.
 * onCreateRenderUnit builds its render unit once, and onRunRenderUnit then places it at
 * mResizedAbsPos and picks its background color from the stored hex string and the current crop
 * mode.
 */
package com.belrozo.videobox.confapp.meeting.immersive.model;

import android.graphics.Color;
import android.graphics.Rect;

import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.conference.status.ImmersiveStatusMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import us.zoom.androidlib.utils.ZmStringUtils;

public class CustomTurnPage extends CustomDataModel {

    /**
     * Hex color text parsed at render time; a value the parser rejects with
     * IllegalArgumentException gives a transparent background.
     */
    public String mBackgroundColor = "";

    public CustomTurnPage() {
        super();
    }

    public void setBackgroundColor(String backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    @Override
    public void onCreateRenderUnit(int index, int areaW, int areaH) {
        if (mRenderUnit != null) {
            return;
        }
        mRenderUnit = new ZmUserVideoRenderUnit(index, areaW, areaH);
        mRenderUnit.setId(getId());
        mRenderUnit.setFocusable(false);
        mRenderUnit.putExtra("custom_layout_extra_custom_data_model", this);
    }

    @Override
    public void onRunRenderUnit() {
        if (mRenderUnit == null) {
            return;
        }
        // Does nothing until onCreateRenderUnit has run, and mResizedAbsPos must already be set by
        // layout.
        mRenderUnit.init(new ZmRenderUnitArea(mResizedAbsPos.left,
                mResizedAbsPos.top,
                mResizedAbsPos.width(),
                mResizedAbsPos.height()));
        int backgroundColor;
        try {
            backgroundColor = ZmStringUtils.hexStr2Integer(this.getBackgroundColor());
        } catch (IllegalArgumentException e) {
            backgroundColor = Color.TRANSPARENT;
        }

        // Crop mode 1, or crop mode 2 outside immersive mode, forces a transparent background;
        // only the other cases use the configured color.
        if (ImmersiveStatusMgr.getInstance().getCropMode() == 1) {
            mRenderUnit.setBackgroundColor(Color.TRANSPARENT);
        } else if (ImmersiveStatusMgr.getInstance().getCropMode() == 2
                && !MeetingUtils.isImmerseModeOn()) {
            mRenderUnit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mRenderUnit.setBackgroundColor(backgroundColor);
        }
    }
}
