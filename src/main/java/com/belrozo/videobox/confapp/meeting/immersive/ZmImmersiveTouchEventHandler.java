/*
 * Turns raw touch events into click, drag and two-finger zoom callbacks on one OnTouchListener.
 * onTouch routes each masked action to a handler, and the handlers share a state machine in
 * mTouchMode plus the down point, last drag point and last pointer distance: CLICK on touch down,
 * DRAG after more than 10 px of movement, ZOOM when a second finger lands.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import us.zoom.androidlib.util.ZMLog;

public class ZmImmersiveTouchEventHandler implements View.OnTouchListener {

    public static final String TAG = "ZmImmersiveTouchEventHandler";

    public OnTouchListener mListener;

    public enum TouchMode {
        NONE,
        CLICK,
        DRAG,
        ZOOM
    }

    public interface OnTouchListener {
        void onClick(float downX, float downY);

        void onZoomBegan(float downX, float downY);
        void onZooming(double scale, float scaleCenterX, float scaleCenterY);
        void onZoomFinished();

        void onDragBegan(float downX, float downY);
        void onDragging(float dragX, float dragY);
        void onDragFinished();
    }


    /**
     * NONE between gestures; after any finger lifts it stays NONE, so moves are ignored until the
     * next ACTION_DOWN.
     */
    public TouchMode mTouchMode = TouchMode.NONE;
    public long mDownTime;
    public float mDownX;
    public float mDownY;
    public float mLastDragX;
    public float mLastDragY;
    /**
     * Pointer distance from the previous zoom step; each onZooming scale is relative to it, not to
     * the distance when the zoom started.
     */
    public double mLast2PointerDistance;

    private void onActionUp(MotionEvent event) {
        if (mListener == null) {
            return;
        }

        if (mTouchMode == TouchMode.NONE) {
            return;
        }

        if (mTouchMode == TouchMode.CLICK) {
            mListener.onClick(mDownX, mDownY);
        } else if (mTouchMode == TouchMode.DRAG) {
            mLastDragX = 0;
            mLastDragY = 0;
            mListener.onDragFinished();
        } else if (mTouchMode == TouchMode.ZOOM) {
            mLast2PointerDistance = 0;
            mListener.onZoomFinished();
        }
        mTouchMode = TouchMode.NONE;
    }

    /**
     * A click is assumed until movement proves otherwise, so the down point and the drag anchor
     * both start at the finger position.
     */
    private void onActionDown(MotionEvent event) {
        mTouchMode = TouchMode.CLICK;
        mDownTime = System.currentTimeMillis();
        mDownX = mLastDragX = event.getX();
        mDownY = mLastDragY = event.getY();
    }

    private void onActionMove(MotionEvent event) {
        if (mListener == null) {
            return;
        }


        if (mTouchMode == TouchMode.CLICK) {
            final float x = event.getX();
            final float y = event.getY();
            final float deltaX = x - mDownX;
            final float deltaY = y - mDownY;
            // Example: down at (100,100) and a move to (115,100) start a drag; this move sends no
            // onDragging, so a next move to (120,100) reports a delta of (20,0) from the down
            // point.
            if (Math.abs(deltaX) > 10
                    || Math.abs(deltaY) > 10) {
                mTouchMode = TouchMode.DRAG;
                mListener.onDragBegan(mDownX, mDownY);
            }
        } else if (mTouchMode == TouchMode.DRAG) {
            final float x = event.getX();
            final float y = event.getY();

            // Deltas are per move, so the listener must add them up to get the total offset.
            final float deltaX = x - mLastDragX;
            final float deltaY = y - mLastDragY;
            mListener.onDragging(deltaX, deltaY);
            mLastDragX = x;
            mLastDragY = y;
        } else if (mTouchMode == TouchMode.ZOOM) {
            final float pointer0X = event.getX(0);
            final float pointer0Y = event.getY(0);
            final float pointer1X = event.getX(1);
            final float pointer1Y = event.getY(1);
            final double new2PointerDistance
                    = Math.sqrt(
                            Math.pow(pointer1X - pointer0X, 2)
                    + Math.pow(pointer1Y - pointer0Y, 2));
            // Example: fingers at (0,0) and (30,40) give distance 50; moving the second to (60,80)
            // gives 100, so scale is 2.0 around center (30,40).
            double scale = new2PointerDistance  / mLast2PointerDistance;
            float scaleCenterX = (pointer0X + pointer1X) / 2.f;
            float scaleCenterY = (pointer0Y + pointer1Y) / 2.f;
            // A zero distance, when both pointers share a point, would report a collapse to
            // nothing; it is reported as no change instead.
            if (scale <= 0.0d) {
                ZMLog.i(TAG, "scale <= 0, scale=" + scale
                        + ", new2PointerDistance=" + new2PointerDistance
                        + ", mLast2PointerDistance=" + mLast2PointerDistance);
                scale = 1.d;
            }
            mListener.onZooming(scale, scaleCenterX, scaleCenterY);
            mLast2PointerDistance = new2PointerDistance;
        }
    }

    private void onActionPointerDown(MotionEvent event) {
        if (mListener == null) {
            return;
        }

        // A drag in progress is closed before the zoom starts, so the listener never sees both
        // gestures open at once.
        if (mTouchMode == TouchMode.DRAG) {
            mListener.onDragFinished();
        }

        mTouchMode = TouchMode.ZOOM;
        final float pointer0X = event.getX(0);
        final float pointer0Y = event.getY(0);
        final float pointer1X = event.getX(1);
        final float pointer1Y = event.getY(1);
        mLast2PointerDistance = Math.sqrt(
                Math.pow(pointer1X - pointer0X, 2)
                        + Math.pow(pointer1Y - pointer0Y, 2));
        mListener.onZoomBegan(event.getX(0), event.getY(0));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (mListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Closes any gesture still open, firing its end callback (or onClick for a pending
                // click), before the new one starts.
                onActionUp(event);
                onActionDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onActionPointerDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
            // A lifted second finger ends the zoom, so later one-pointer moves never read pointer 1.
            case MotionEvent.ACTION_POINTER_UP:
                onActionUp(event);
                break;
        }

        // Consumes every event while a listener is set, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }

    public void setTouchListener(OnTouchListener listener) {
        mListener = listener;
    }
}
