// Stand-in for the meeting engine's app object (PTApp): hands out the engine parts the meeting layer asks for.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.ZoomMessageTemplate;
import com.belrozo.videobox.sip.server.ISIPCallAPI;

public final class PTApp {
    private static final PTApp INSTANCE = new PTApp();

    private final ZoomMessageTemplate zoomMessageTemplate = new ZoomMessageTemplate();
    public MeetingHelper meetingHelper = new MeetingHelper();
    public PTUserProfile currentUserProfile = new PTUserProfile();
    public ISIPCallAPI sipCallAPI = new ISIPCallAPI();

    public static PTApp getInstance() {
        return INSTANCE;
    }

    public ZoomMessageTemplate getZoomMessageTemplate() {
        return zoomMessageTemplate;
    }

    public ISIPCallAPI getSipCallAPI() {
        return sipCallAPI;
    }

    public MeetingHelper getMeetingHelper() {
        return meetingHelper;
    }

    public PTUserProfile getCurrentUserProfile() {
        return currentUserProfile;
    }
}
