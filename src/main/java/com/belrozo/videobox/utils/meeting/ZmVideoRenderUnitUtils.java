/*
 * Puts a decoded image over a user video render unit, sized to the unit's area, and logs instead
 * of throwing when the area or the image is missing.
 */
package com.belrozo.videobox.utils.meeting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

import us.zoom.androidlib.util.ZMLog;

public final class ZmVideoRenderUnitUtils {
    private static final String TAG = "ZmVideoRenderUnitUtils";

    private ZmVideoRenderUnitUtils() {
    }

    /** Shows the image file at path over the whole unit; an unreadable file leaves the unit as it is. */
    public static void setImageFromPath(ZmUserVideoRenderUnit unit, String path) {
        ZmRenderUnitArea area = unit.getRenderUnitArea();
        // The file is decoded before the area is checked, so it is read even when there is no
        // area.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (area == null || bitmap == null) {
            ZMLog.e(TAG, "cannot show image %s", path);
            return;
        }
        // The rect runs from the origin to the area's size; a 320 by 180 area gives Rect(0, 0,
        // 320, 180).
        unit.setImageFG(bitmap, new Rect(0, 0, area.getWidth(), area.getHeight()), 0);
    }
}
