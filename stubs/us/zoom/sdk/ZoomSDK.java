// Stand-in for the meeting SDK's entry point: holds the services, and initialises with the credentials it is given.
package us.zoom.sdk;

import android.content.Context;

public class ZoomSDK {

    private static ZoomSDK instance;

    private final MeetingService meetingService = new MeetingService();
    private final MeetingSettingsHelper settingsHelper = new MeetingSettingsHelper();
    private ZoomSDKInitParams initParams;

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    /** Keeps the parameters and reports the result: 0 when a key and secret or a JWT were given, 1 otherwise. */
    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        // Only checks that the credentials are present, and reports the result within this call;
        // the real SDK authenticates them and reports later.
        boolean given = params != null && (present(params.jwtToken) || present(params.appKey) && present(params.appSecret));
        initParams = given ? params : null;
        listener.onZoomSDKInitializeResult(given ? 0 : 1, 0);
    }

    public boolean isInitialized() {
        return initParams != null;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return meetingService.inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return settingsHelper;
    }

    private static boolean present(String s) {
        return s != null && !s.isEmpty();
    }
}
