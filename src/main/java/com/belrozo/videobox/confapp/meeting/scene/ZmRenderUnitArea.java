/*
 * Immutable rectangle in pixels: left and top, then width and height. The constructor sets the
 * values once and stores them as given, and a render unit receives the rectangle through init.
 */
package com.belrozo.videobox.confapp.meeting.scene;

/**
 * The place of a render unit inside the video area, in pixels.
 */
public final class ZmRenderUnitArea {
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public ZmRenderUnitArea(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
