/*
 * Drives ZmImmersiveTouchEventHandler with real MotionEvents dispatched to the activity's video
 * view, recording every listener callback as a string. Each test can then compare the whole
 * callback sequence, order included, with one list. The tests cover a tap with small jitter, a
 * one-finger drag and a two-finger pinch. JUnit creates a new instance for each test method, so
 * every test gets a fresh activity, handler and call list.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import com.belrozo.videobox.confapp.ConfActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class ZmImmersiveTouchEventHandlerTest {
    /**
     * Callbacks are appended in the order they arrive, and the assertions compare that order
     * exactly.
     */
    private final List<String> calls = new ArrayList<>();
    private final ConfActivity screen = Robolectric.buildActivity(ConfActivity.class).setup().get();
    /**
     * The handler is taken from the activity, so events sent to the video view are expected to
     * reach this same object.
     */
    private final ZmImmersiveTouchEventHandler handler = screen.immersiveTouchHandler;

    {
        // Instance initializers run after the field initializers above them, so both handler and
        // calls are already set when this block runs.
        handler.setTouchListener(new ZmImmersiveTouchEventHandler.OnTouchListener() {
            public void onClick(float x, float y) { calls.add("click " + x + "," + y); }
            public void onZoomBegan(float x, float y) { calls.add("zoomBegan " + x + "," + y); }
            public void onZooming(double s, float cx, float cy) { calls.add("zooming " + s + " " + cx + "," + cy); }
            public void onZoomFinished() { calls.add("zoomFinished"); }
            public void onDragBegan(float x, float y) { calls.add("dragBegan " + x + "," + y); }
            public void onDragging(float dx, float dy) { calls.add("dragging " + dx + "," + dy); }
            public void onDragFinished() { calls.add("dragFinished"); }
        });
    }

    /** Sends an event with one pointer per x,y pair. */
    private void touch(int action, float... xy) {
        // One pointer per x,y pair; a trailing odd value is dropped.
        int n = xy.length / 2;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            // Pointer ids 0..n-1 stay the same from event to event, so finger 1 keeps id 1 across
            // the down, move and up events.
            props[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both 0, so the handler sees no time pass between events.
        // Precision is 1 and meta state, buttons, device, edge flags, source and flags are all 0.
        MotionEvent e = MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        screen.findViewById(R.id.videoView).dispatchTouchEvent(e);
        // The event goes back to the pool once dispatch has returned.
        e.recycle();
    }

    @Test
    public void tapIsAClickAndSmallJitterStaysOne() {
        touch(MotionEvent.ACTION_DOWN, 50, 60);
        // A move of 8,6 is a distance of 10 from the down point. The test expects that to stay
        // below the drag threshold, and the click is reported at the down point, not the release
        // point.
        touch(MotionEvent.ACTION_MOVE, 58, 66);
        touch(MotionEvent.ACTION_UP, 58, 66);
        assertEquals(List.of("click 50.0,60.0"), calls);
    }

    @Test
    public void dragStartsAtTheDownPointAndSumsToTheFingerPath() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // A 20 px move starts the drag, and dragBegan reports the down point. This first crossing
        // move produces no dragging callback of its own.
        touch(MotionEvent.ACTION_MOVE, 120, 100);
        touch(MotionEvent.ACTION_MOVE, 124, 103);
        touch(MotionEvent.ACTION_UP, 124, 103);
        // The single dragging value 24,3 is the offset of the last point from the down point, not
        // the 4,3 step since the previous move.
        assertEquals(List.of("dragBegan 100.0,100.0", "dragging 24.0,3.0", "dragFinished"), calls);
    }

    @Test
    public void twoFingerZoomScalesByDistanceAndEndsWhenAFingerLifts() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger goes down at pointer index 1, which is packed into the action bits by
        // ACTION_POINTER_INDEX_SHIFT.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100);
        // The fingers start 200 apart and end 220 apart, so the expected scale is 220/200 = 1.1.
        // The centre is the midpoint ((100+320)/2, 100) = (210, 100).
        touch(MotionEvent.ACTION_MOVE, 100, 100, 320, 100);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 320, 100);
        // After a finger lifts, this one-finger move and the final up are expected to produce
        // neither a drag nor a click.
        touch(MotionEvent.ACTION_MOVE, 110, 100);
        touch(MotionEvent.ACTION_UP, 110, 100);
        // zoomBegan carries the first finger's point 100,100, not the midpoint 200,100 of the two
        // fingers.
        assertEquals(List.of("zoomBegan 100.0,100.0", "zooming 1.1 210.0,100.0", "zoomFinished"), calls);
    }
}
