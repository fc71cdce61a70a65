/*
 * Model for a page-turn button in a custom layout: it stores a direction, size, margins, paddings,
 * alignment and an image source, positions itself inside a parent rect, and draws its image into a
 * render unit. Setters fill the fields first; onLayout then computes mAbsPos and mResizedAbsPos
 * from the alignment flags, size and margins; onCreateRenderUnit builds the unit once, and
 * onRunRenderUnit places it at mResizedAbsPos and loads the image from a file path or else a
 * drawable resource.
 */
package com.belrozo.videobox.confapp.meeting.immersive.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.utils.meeting.ZmVideoRenderUnitUtils;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;

public class CustomTurnPageButton extends CustomDataModel {

    /**
     * Direction codes held in mDireaction; this class only stores and returns them.
     */
    public static final int DIREACTION_NONE = 0;
    public static final int DIREACTION_BACK = 1;
    public static final int DIREACTION_FORWARD = 2;

    public int mDireaction;

    /**
     * Chooses the order of placing and resizing in onLayout.
     */
    public boolean mIsFixed;

    public String mImagePath = "";

    public String mImagePressedPath = "";

    /**
     * image's width
     */
    public int mWidth;

    /**
     * image's height
     */
    public int mHeight;

    /**
     * Only the margin on the aligned side is applied, and centered placement ignores margins.
     */
    public int mMarginLeft;
    public int mMarginTop;
    public int mMarginRight;
    public int mMarginBottom;

    /**
     * Paddings are stored and returned, but nothing in this class reads them for layout or
     * drawing.
     */
    public int mPaddingLeft;
    public int mPaddingTop;
    public int mPaddingRight;
    public int mPaddingBottom;

    /**
     * Alignment flags: horizontal 1 (left), 2 (right), 4 (center);
     * vertical 0x10000 (top), 0x20000 (bottom), 0x40000 (center)
     */
    public int mAlignment;

    /**
     * custom layout defined image resource ID
     */
    public int mImageDrawableId;


    public CustomTurnPageButton() {
        super();
    }

    /**
     * Matching is case-sensitive, and null is treated like an unknown value. Example: ("right",
     * "bottom") gives 2 | 0x20000 = 0x20002.
     */
    public void setAlignment(String horizontalAlignment, String verticalAlignment) {
        // unknown values fall back to center
        int horizontalGravity = 4;
        if ("left".equals(horizontalAlignment)) {
            horizontalGravity = 1;
        } else if ("center".equals(horizontalAlignment)) {
            horizontalGravity = 4;
        } else if ("right".equals(horizontalAlignment)) {
            horizontalGravity = 2;
        }
        int verticalGravity = 0x40000;
        if ("top".equals(verticalAlignment)) {
            verticalGravity = 0x10000;
        } else if ("center".equals(verticalAlignment)) {
            verticalGravity = 0x40000;
        } else if ("bottom".equals(verticalAlignment)) {
            verticalGravity = 0x20000;
        }
        this.mAlignment = horizontalGravity | verticalGravity;
    }

    /**
     * Stores the flags as given, without checking them.
     */
    public void setAlignment(int gravity) {
        this.mAlignment = gravity;
    }

    public int getAlignment() {
        return mAlignment;
    }

    public void setImageDrawableId(int drawableId) {
        mImageDrawableId = drawableId;
    }

    public int getImageDrawableId() {
        return mImageDrawableId;
    }

    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public int getDireaction() {
        return mDireaction;
    }

    public void setDireaction(int direaction) {
        this.mDireaction = direaction;
    }

    public void setImagePressedPath(String imagePressedPath) {
        this.mImagePressedPath = imagePressedPath;
    }

    public String getImagePressedPath() {
        return mImagePressedPath;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * set margins from a "left,top,right,bottom" string
     */
    public void setMargins(String margins) {
        if (ZmStringUtils.isEmptyOrNull(margins)) {
            return;
        }
        String[] marginsStr = margins.split(",");
        if (marginsStr.length < 4) {
            return;
        }
        mMarginLeft = Integer.parseInt(marginsStr[0]);
        mMarginTop = Integer.parseInt(marginsStr[1]);
        mMarginRight = Integer.parseInt(marginsStr[2]);
        mMarginBottom = Integer.parseInt(marginsStr[3]);
    }

    public void setMarginLeft(int left) {
        this.mMarginLeft = left;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public void setMarginTop(int top) {
        this.mMarginTop = top;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public void setMarginRight(int right) {
        this.mMarginRight = right;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public void setMarginBottom(int bottom) {
        this.mMarginBottom = bottom;
    }

    public int getMarginBottom() {
        return mMarginBottom;
    }


    public void setMargins(int left, int top, int right, int bottom) {
        this.mMarginLeft = left;
        this.mMarginTop = top;
        this.mMarginRight = right;
        this.mMarginBottom = bottom;
    }

    /**
     * set paddings
     */
    public void setPaddings(int left, int top, int right, int bottom) {
        this.mPaddingLeft = left;
        this.mPaddingTop = top;
        this.mPaddingRight = right;
        this.mPaddingBottom = bottom;
    }

    public void setPaddingLeft(int left) {
        this.mPaddingLeft = left;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public void setPaddingTop(int top) {
        this.mPaddingTop = top;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public void setPaddingRight(int right) {
        this.mPaddingRight = right;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public void setPaddingBottom(int bottom) {
        this.mPaddingBottom = bottom;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public void setFixed(boolean mIsFixed) {
        this.mIsFixed = mIsFixed;
    }

    public boolean isFixed() {
        return mIsFixed;
    }

    @Override
    public void onLayout(Rect position) {
        // A null parent keeps the positions from the previous layout.
        if (position == null) {
            return;
        }
        // Fixed: the parent is resized first and the button is placed inside it with its width,
        // height and margins as given, so the resized position is just a copy. Relative: the
        // button is placed in the unresized parent, and the whole rect, size included, goes
        // through resizePos.
        if (isFixed()) {
            // fixed
            mAbsPos = calcSelfAbsolutePos(
                    ZmImmersiveMgr.getInstance().getDataMgr().resizePos(position));
            mResizedAbsPos = new Rect(mAbsPos);
        } else {
            // relative
            mAbsPos = calcSelfAbsolutePos(position);
            mResizedAbsPos = ZmImmersiveMgr.getInstance().getDataMgr().resizePos(mAbsPos);
        }
    }

    /**
     *
     * @return the absolute pos of the data model, which is not resized
     */
    private Rect calcSelfAbsolutePos(Rect parentPos) {
        // If no known flag matches an axis, both edges on that axis stay 0, giving an empty span
        // at coordinate 0.
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int horizontal = CustomLayoutAlignment.getXAlignment(this.getAlignment());
        // Checked in the order left, right, center, so a value with several bits set takes the
        // first match.
        if ((horizontal & 1) > 0) {
            left = parentPos.left + this.getMarginLeft();
            right = left + getWidth();
        } else if ((horizontal & 2) > 0) {
            right = parentPos.right - this.getMarginRight();
            left = right - getWidth();
        } else if ((horizontal & 4) > 0) {
            // Example: a parent 0..1000 wide and width 100 give left 450 and right 550; integer
            // division drops the half pixel when the free space is odd.
            left = parentPos.left
                    + (parentPos.width() - getWidth()) / 2;
            right = left + getWidth();
        }

        int vertical = CustomLayoutAlignment.getYAlignment(this.getAlignment());
        // Example: parent top 0 and bottom 600, height 50 and bottom margin 10 with the bottom
        // flag give bottom 590 and top 540.
        if ((vertical & 0x10000) > 0) {
            top = parentPos.top + getMarginTop();
            bottom = top + getHeight();
        } else if ((vertical & 0x20000) > 0) {
            bottom = parentPos.bottom - this.getMarginBottom();
            top = bottom - getHeight();
        } else if ((vertical & 0x40000) > 0) {
            top = parentPos.top
                    + (parentPos.height() - getHeight()) / 2;
            bottom = top + getHeight();
        }
        return new Rect(left, top, right, bottom);
    }

    @Override
    public void onCreateRenderUnit(int index, int areaW, int areaH) {
        if (mRenderUnit != null) {
            return;
        }

        mRenderUnit = new ZmUserVideoRenderUnit(index, areaW, areaH);
        mRenderUnit.setId(getId());
        // Focusable only when one of the inherited isDraggable, isZoomable or isClickable checks
        // is true.
        mRenderUnit.setFocusable(isDraggable() || isZoomable() || isClickable());
        mRenderUnit.putExtra("custom_layout_extra_custom_data_model", this);
    }

    /**
     * get image from path, or else from the drawable resource
     */
    @Override
    public void onRunRenderUnit() {
        if (mRenderUnit == null) {
            return;
        }
        // Does nothing until onCreateRenderUnit has run, and onLayout must have set mResizedAbsPos
        // first.
        mRenderUnit.init(new ZmRenderUnitArea(mResizedAbsPos.left,
                mResizedAbsPos.top,
                mResizedAbsPos.width(),
                mResizedAbsPos.height()));
        // A non-empty path wins and the drawable id is ignored; id 0 means no resource, which
        // leaves the unit without an image.
        if (!ZmStringUtils.isEmptyOrNull(this.getImagePath())) {
            ZmVideoRenderUnitUtils.setImageFromPath(mRenderUnit,
                    this.getImagePath());
        } else if (this.getImageDrawableId() != 0) {
            int drawableId = this.getImageDrawableId();
            // The bitmap matches the area just passed to init, and the drawable's bounds cover all
            // of it, so the image is stretched to fill the button.
            ZmRenderUnitArea area = mRenderUnit.getRenderUnitArea();
            Rect rect = new Rect(0, 0, area.getWidth(), area.getHeight());
            Bitmap bitmap = null;
            Drawable drawable = null;
            // Any failure to load the resource is swallowed and leaves drawable null, so no image
            // is set.
            try {
                drawable = VideoBoxApplication.getNonNullInstance().getDrawable(drawableId);
            } catch (Exception e) {
            }
            if (drawable != null) {
                int width = rect.width();
                int height = rect.height();
                // Zero or negative sizes are skipped because Bitmap.createBitmap rejects them.
                if (width > 0 && height > 0) {
                    try {
                        // Running out of memory is logged and leaves bitmap null, so again no
                        // image is set.
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError e) {
                        ZMLog.e("ZmVideoRenderUnitUtils", e, "");
                    }
                    if (bitmap != null) {
                        // draw the drawable into a bitmap sized to the render unit
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(canvas);
                        mRenderUnit.setImageFG(bitmap, rect, 0);
                    }
                }
            }
        }
    }
}
