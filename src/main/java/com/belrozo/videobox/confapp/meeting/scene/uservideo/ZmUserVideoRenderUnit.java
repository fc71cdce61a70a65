/*
 * Describes one cell of the video area for the renderer. Index and area size are fixed at
 * construction. The position comes later through init, and the id, focus flag, background colour,
 * foreground bitmap with its rect, and keyed extras come through setters. No drawing happens here.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;

import java.util.HashMap;
import java.util.Map;

/**
 * One unit of the video area that the renderer draws: its place, a background colour and an
 * optional foreground image, plus extras that map it back to what it shows.
 */
public class ZmUserVideoRenderUnit {
    private final int index;
    private final int areaWidth;
    private final int areaHeight;
    private String id;
    private boolean focusable;
    /**
     * Keys are free strings; putExtra replaces any value already stored under the same key.
     */
    private final Map<String, Object> extras = new HashMap<>();
    /**
     * Null until init is called.
     */
    @Nullable
    private ZmRenderUnitArea renderUnitArea;
    /**
     * 0 (transparent in ARGB) until setBackgroundColor is called.
     */
    private int backgroundColor;
    /**
     * The bitmap and its rect stay null until setImageFG is called.
     */
    @Nullable
    private Bitmap imageFG;
    @Nullable
    private Rect imageFGRect;

    /** areaWidth and areaHeight are the size of the whole video area that holds the unit. */
    public ZmUserVideoRenderUnit(int index, int areaWidth, int areaHeight) {
        this.index = index;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
    }

    public void init(ZmRenderUnitArea area) {
        this.renderUnitArea = area;
    }

    @Nullable
    public ZmRenderUnitArea getRenderUnitArea() {
        return renderUnitArea;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** Sets the foreground image, drawn into rect (relative to the unit); layer is its z-order. */
    public void setImageFG(Bitmap bitmap, Rect rect, int layer) {
        this.imageFG = bitmap;
        this.imageFGRect = rect;
    }

    @Nullable
    public Bitmap getImageFG() {
        return imageFG;
    }
}
