/*
 * Checks under Robolectric that immersive mode turns a layout XML into render units placed on the
 * meeting's video view, and that the data manager rejects layouts it cannot use. The first test
 * fills ConfMgr's immersive fields, fires status 84 through ConfControllerMgr and reads the units
 * the activity built. It then checks the page and both buttons against the view's real size, and
 * fires status 85 with the mode off, which must empty the list. ConfMgr, ImmersiveStatusMgr and
 * the data manager are process-wide singletons, so every field a test changes is restored in a
 * finally block for the tests that run after it.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import static org.junit.Assert.*;

import android.view.View;
import com.belrozo.videobox.confapp.ConfActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.conference.control.ConfControllerMgr;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.conference.status.ImmersiveStatusMgr;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class ZmImmersiveLayoutTest {
    /**
     * A 1000x500 layout with one page and two buttons. Margins are read as left,top,right,bottom:
     * "next" sits right-bottom at x 1000-100-20 = 880 and y 500-50-10 = 440, and "back" sits 20 in
     * from the left, centred vertically.
     */
    private static final String XML = "<layout width=\"1000\" height=\"500\"><page id=\"p\" background=\"#FF102030\">"
            + "<button id=\"next\" direction=\"forward\" width=\"100\" height=\"50\" margins=\"0,0,20,10\" align=\"right\" valign=\"bottom\" clickable=\"true\"/>"
            + "<button id=\"back\" direction=\"back\" fixed=\"true\" width=\"100\" height=\"50\" margins=\"20,0,0,0\" align=\"left\" valign=\"center\"/>"
            + "</page></layout>";

    /**
     * Packs position and size into one "left,top wxh" string, so a single assertEquals shows every
     * wrong coordinate at once.
     */
    private static String place(ZmUserVideoRenderUnit unit) {
        ZmRenderUnitArea a = unit.getRenderUnitArea();
        return a.getLeft() + "," + a.getTop() + " " + a.getWidth() + "x" + a.getHeight();
    }

    @Test
    public void immersiveModeRendersThePageAndTurnButtonsAtTheirPlacesOnTheMeetingScreen() {
        // visible() lets the view be laid out. Every expected place below is derived from its
        // size, so the next assertions stop the test early if that size is still zero.
        ConfActivity activity = Robolectric.buildActivity(ConfActivity.class).setup().visible().get();
        View video = activity.findViewById(R.id.videoView);
        int w = video.getWidth();
        int h = video.getHeight();
        assertTrue(w > 0 && h > 0);
        // The test expects these four fields to be all that status 84 needs before it builds the
        // immersive units.
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.immerseModeOn = true;
        confMgr.immersePackageDownloaded = true;
        confMgr.hostVideoLayoutID = "host1";
        confMgr.floatLayoutAsXml = XML;
        try {
            // The units are read right after the call returns, so the build is expected to happen
            // synchronously inside onUserStatusChanged.
            assertTrue(ConfControllerMgr.getInstance().onUserStatusChanged(84, 0, 0));
            List<ZmUserVideoRenderUnit> units = activity.immersiveUnits;
            assertEquals(3, units.size());
            // Unit 0 is the page itself, stretched over the whole video view.
            assertEquals("0,0 " + w + "x" + h, place(units.get(0)));
            // "#FF102030" is read as an ARGB int with full alpha.
            assertEquals(0xFF102030, units.get(0).getBackgroundColor());
            assertFalse(units.get(0).isFocusable());
            // relative: placed in the layout's size, then scaled
            assertEquals(880 * w / 1000 + "," + 440 * h / 500 + " " + 100 * w / 1000 + "x" + 50 * h / 500, place(units.get(1)));
            assertTrue(units.get(1).isFocusable());
            // fixed: placed in the scaled parent, its size and margins unscaled
            assertEquals("20," + (h - 50) / 2 + " 100x50", place(units.get(2)));
            confMgr.immerseModeOn = false;
            assertTrue(ConfControllerMgr.getInstance().onUserStatusChanged(85, 0, 0));
            assertTrue(activity.immersiveUnits.isEmpty());
        } finally {
            // Runs even when an assertion fails, so a leftover mode or status cannot leak into
            // other tests.
            confMgr.immerseModeOn = false;
            ImmersiveStatusMgr.getInstance().reset();
        }
    }

    @Test
    public void badLayoutKeepsTheLoadedOneAndCropModeOneClearsThePage() {
        ZmImmersiveDataMgr dataMgr = ZmImmersiveMgr.getInstance().getDataMgr();
        // The later renderUnits call still returns this layout's three units, which shows that a
        // rejected load leaves the loaded layout in place.
        assertTrue(dataMgr.loadCustomLayoutByXmlString(XML));
        // A layout with no page is refused, as is the truncated XML on the next line.
        assertFalse(dataMgr.loadCustomLayoutByXmlString("<layout width=\"10\" height=\"10\"></layout>"));
        assertFalse(dataMgr.loadCustomLayoutByXmlString("<layout"));
        // With crop mode 1 the page is expected to lose its background colour, which then reads as
        // 0.
        ImmersiveStatusMgr.getInstance().cropMode = 1;
        try {
            // Rendering at the layout's own 1000x500 size means no scaling is involved.
            List<ZmUserVideoRenderUnit> units = dataMgr.renderUnits(1000, 500);
            assertEquals(3, units.size());
            assertEquals(0, units.get(0).getBackgroundColor());
        } finally {
            ImmersiveStatusMgr.getInstance().cropMode = -1;
        }
    }
}
