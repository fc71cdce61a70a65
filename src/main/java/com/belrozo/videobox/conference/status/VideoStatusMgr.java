/*
 * Keeps per-conference video state in a shared singleton: which user last triggered the user and
 * video events, whether my video is being sent, and whether the loud speaker preference has been
 * applied. ConfControllerMgr calls onMyVideoRunStarted for MY_VIDEO_DEVICE_RUN_STARTED messages.
 * handleAudioOnlyCmd and onStatusChanged return true when they consume a cmd and false for any
 * other cmd. reset clears all four fields.
 */
package com.belrozo.videobox.conference.status;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;
import com.belrozo.videobox.conference.model.data.MyVideoDeviceRunResult;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.kubi.KubiMgr;
import com.belrozo.videobox.utils.meeting.VideoLayoutUtils;

/**
 * 视频相关状态处理类
 */
public final class VideoStatusMgr {

    public static VideoStatusMgr INSTANCE = new VideoStatusMgr();

    public static VideoStatusMgr getInstance() {
        return INSTANCE;
    }

    public long userEventUserId = 0L;

    public long videoEventUserId = 0L;

    public boolean loudSpeakerSet = false;

    public boolean mySendingVideo = false;

    public static void onMyVideoRunStarted(MyVideoDeviceRunResult result) {
        // A run type of 2 leaves the layout hWnd unchanged; any other run type passes the device
        // hWnd to VideoLayoutUtils.
        if (result.getRunType() != 2) {
            VideoLayoutUtils.updateHWnd(result.getHWnd());
        }
    }

    public boolean handleAudioOnlyCmd(CmdStatusInfo cmdStatusInfo) {
        // Only cmd 17 is consumed; it returns true even when there is no conference context.
        if (cmdStatusInfo.getCmd() == 17) {
            CmmConfContext session = ConfMgr.getInstance().getConfContext();
            if (session == null) {
                return true;
            }
            // loudSpeakerSet becomes true before the audio-only check, so the preference is
            // applied at most once per reset. If the first qualifying cmd 17 comes in a
            // non-audio-only meeting, or with no audio object, later cmd 17s change nothing.
            if (!loudSpeakerSet && !ConfMgr.getInstance().noOneIsSendingVideo()) {
                loudSpeakerSet = true;
                if (session.isAudioOnlyMeeting()) {
                    AudioSessionMgr audioObj = ConfMgr.getInstance().getAudioObj();
                    if (audioObj != null) {
                        // Setting the preferred loud speaker status to -1 is followed at once by a
                        // refresh, so AudioStatusMgr picks up the new value.
                        audioObj.setPreferedLoudSpeakerStatus(-1);
                        AudioStatusMgr.getInstance().refreshLoudSpeakerStatus();
                    }
                }
            }
            return true;
        }
        return false;
    }

    private void updateMyVideoStatus() {
        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user == null) {
            return;
        }
        ConfAppProtos.CmmVideoStatus status = user.getVideoStatusObj();
        if (status == null) {
            return;
        }
        mySendingVideo = status.getIsSending();
        ConfContextHolder.getInstance().dispatch(
                new ConfUICmd<>(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, null));
        if (mySendingVideo) {
            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
            if (videoObj == null) {
                return;
            }
            videoObj.onMyVideoStarted();
            CmmConfContext session = ConfMgr.getInstance().getConfContext();
            // When Kubi is enabled, the device is turned on both through the video session and
            // through KubiMgr.
            if (session != null && session.isKubiEnabled()) {
                videoObj.turnKubiDeviceOnOFF(true);
                KubiMgr kubiMgr = KubiMgr.getInstance(VideoBoxApplication.getInstance());
                if (kubiMgr != null) {
                    kubiMgr.setDeviceOn(true);
                }
            }
        }
    }

    public final boolean onStatusChanged(int cmd, long userId, boolean newValue) {
        switch (cmd) {
            case 5:
                // Runs the same steps as updateMyVideoStatus, but only when newValue is true; cmd
                // 5 returns true either way.
                if (newValue) {
                    CmmUser user = ConfMgr.getInstance().getMyself();
                    if (user != null) {
                        ConfAppProtos.CmmVideoStatus status = user.getVideoStatusObj();
                        if (status != null) {
                            mySendingVideo = status.getIsSending();
                            ConfContextHolder.getInstance().dispatch(
                                    new ConfUICmd<>(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, null));
                            if (mySendingVideo) {
                                VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                                if (videoObj != null) {
                                    videoObj.onMyVideoStarted();
                                    CmmConfContext session = ConfMgr.getInstance().getConfContext();
                                    if (session != null && session.isKubiEnabled()) {
                                        videoObj.turnKubiDeviceOnOFF(true);
                                        KubiMgr kubiMgr = KubiMgr.getInstance(VideoBoxApplication.getInstance());
                                        if (kubiMgr != null) {
                                            kubiMgr.setDeviceOn(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            case 11:
                // Cmd 11 records the user unconditionally.
                userEventUserId = userId;
                return true;
            // userEventUserId follows cmd 7 only while no one is sending video. videoEventUserId
            // always follows it.
            case 7:
                if (ConfMgr.getInstance().noOneIsSendingVideo()) {
                    userEventUserId = userId;
                }
                videoEventUserId = userId;
                return true;
            default:
                return false;
        }
    }

    public final boolean isMySending() {
        return mySendingVideo;
    }

    public final long getUserEventUserId() {
        return userEventUserId;
    }

    public final boolean isLoudSpeakerSet() {
        return loudSpeakerSet;
    }

    /**
     * Marking the preference as set makes a later cmd 17 skip the loud speaker change.
     */
    public final void markLoudSpeakerSet() {
        loudSpeakerSet = true;
    }

    public final long getVideoEventUserId() {
        return videoEventUserId;
    }

    /**
     * Clears all four fields, so the next conference applies the loud speaker preference again on
     * its first qualifying cmd 17.
     */
    public final void reset() {
        userEventUserId = 0L;
        videoEventUserId = 0L;
        loudSpeakerSet = false;
        mySendingVideo = false;
    }
}
