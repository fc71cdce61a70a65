package com.belrozo.videobox.confapp.meeting.immersive;

import static org.junit.Assert.*;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.conference.control.ConfControllerMgr;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.conference.status.ImmersiveStatusMgr;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZmImmersiveLayoutTest {
    private static final String XML = "<layout width=\"1000\" height=\"500\"><page id=\"p\" background=\"#FF102030\">"
            + "<button id=\"next\" direction=\"forward\" width=\"100\" height=\"50\" margins=\"0,0,20,10\" align=\"right\" valign=\"bottom\" clickable=\"true\"/>"
            + "<button id=\"back\" direction=\"back\" fixed=\"true\" width=\"100\" height=\"50\" margins=\"20,0,0,0\" align=\"left\" valign=\"center\"/>"
            + "</page></layout>";

    private static String place(ZmUserVideoRenderUnit unit) {
        ZmRenderUnitArea a = unit.getRenderUnitArea();
        return a.getLeft() + "," + a.getTop() + " " + a.getWidth() + "x" + a.getHeight();
    }

    @Test
    public void pageAndTurnButtonsRenderAtTheirPlaces() {
        VideoBoxApplication.init(RuntimeEnvironment.getApplication());
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.immerseModeOn = true;
        confMgr.immersePackageDownloaded = true;
        confMgr.hostVideoLayoutID = "host1";
        confMgr.floatLayoutAsXml = XML;
        try {
            assertTrue(ConfControllerMgr.getInstance().onUserStatusChanged(84, 0, 0));
            assertTrue(ImmersiveStatusMgr.getInstance().isImmerseEnabled());
        } finally {
            confMgr.immerseModeOn = false;
            ImmersiveStatusMgr.getInstance().reset();
        }
        List<ZmUserVideoRenderUnit> units = ZmImmersiveMgr.getInstance().getDataMgr().renderUnits(2000, 1000);
        assertEquals(3, units.size());
        assertEquals("0,0 2000x1000", place(units.get(0)));
        assertEquals(0xFF102030, units.get(0).getBackgroundColor());
        assertFalse(units.get(0).isFocusable());
        // relative: placed in the layout's size, then scaled
        assertEquals("1760,880 200x100", place(units.get(1)));
        assertTrue(units.get(1).isFocusable());
        // fixed: placed in the scaled parent, its size and margins unscaled
        assertEquals("20,475 100x50", place(units.get(2)));
    }

    @Test
    public void badLayoutKeepsTheLoadedOneAndCropModeOneClearsThePage() {
        ZmImmersiveDataMgr dataMgr = ZmImmersiveMgr.getInstance().getDataMgr();
        assertTrue(dataMgr.loadCustomLayoutByXmlString(XML));
        assertFalse(dataMgr.loadCustomLayoutByXmlString("<layout width=\"10\" height=\"10\"></layout>"));
        assertFalse(dataMgr.loadCustomLayoutByXmlString("<layout"));
        ImmersiveStatusMgr.getInstance().cropMode = 1;
        try {
            List<ZmUserVideoRenderUnit> units = dataMgr.renderUnits(1000, 500);
            assertEquals(3, units.size());
            assertEquals(0, units.get(0).getBackgroundColor());
        } finally {
            ImmersiveStatusMgr.getInstance().cropMode = -1;
        }
    }
}
