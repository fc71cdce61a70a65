// Stand-in for the native meeting engine's conference manager: holds the engine objects and flags that a caller sets; its leave ends the meeting through the meeting SDK.
package com.belrozo.videobox.confapp;

import us.zoom.sdk.ZoomSDK;

public final class ConfMgr {
    private static final ConfMgr INSTANCE = new ConfMgr();

    public CmmConfContext confContext = new CmmConfContext();
    public CmmConfStatus confStatus = new CmmConfStatus();
    public CmmUser myself = new CmmUser();
    public AudioSessionMgr audioObj = new AudioSessionMgr();
    public VideoSessionMgr videoObj = new VideoSessionMgr();
    public boolean noOneIsSendingVideo = true;
    public boolean immerseModeOn;
    public int videoLayoutCropMode;
    public String hostVideoLayoutID = "";
    public String floatLayoutAsXml = "";
    public boolean immersePackageDownloaded;
    public boolean immersePackageDownloading;
    public boolean viewOnlyMeeting;
    public int sentEmojiReaction;
    public int sentEmojiSkinTone;

    public static ConfMgr getInstance() {
        return INSTANCE;
    }

    public CmmConfContext getConfContext() {
        return confContext;
    }

    public CmmConfStatus getConfStatusObj() {
        return confStatus;
    }

    public CmmUser getMyself() {
        return myself;
    }

    public AudioSessionMgr getAudioObj() {
        return audioObj;
    }

    public VideoSessionMgr getVideoObj() {
        return videoObj;
    }

    public boolean noOneIsSendingVideo() {
        return noOneIsSendingVideo;
    }

    /** Ends the meeting it is in through the meeting SDK's leave. */
    public void leaveConference() {
        ZoomSDK.getInstance().getMeetingService().leaveCurrentMeeting(false);
    }

    public void sendVideoEmojiReaction(int code, int skinTone) {
        sentEmojiReaction = code;
        sentEmojiSkinTone = skinTone;
    }

    /** Feedback 0 clears it; the engine keeps it on the local user. */
    public void sendFeedback(int feedback) {
        myself.feedback = feedback;
    }

    /** True when the local user's hand changed. */
    public boolean raiseMyHand(boolean raise) {
        boolean changed = myself.raiseHandState != raise;
        myself.raiseHandState = raise;
        return changed;
    }

    public boolean isViewOnlyMeeting() {
        return viewOnlyMeeting;
    }

    public boolean isImmerseModeOn() {
        return immerseModeOn;
    }

    public int getVideoLayoutCropMode() {
        return videoLayoutCropMode;
    }

    public String getHostVideoLayoutID() {
        return hostVideoLayoutID;
    }

    public String getFloatLayoutAsXml() {
        return floatLayoutAsXml;
    }

    public boolean isImmersePackageDownloaded() {
        return immersePackageDownloaded;
    }

    public void startDownloadImmersePackage() {
        immersePackageDownloading = true;
    }
}
