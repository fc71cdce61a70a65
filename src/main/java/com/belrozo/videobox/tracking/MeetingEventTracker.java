/*
 * Turns user and meeting actions into monitoring events. Most methods do one of three things: pass
 * a fixed triple of numbers to CommonUtils.trackEvent, fill a MonitorEvent.EventBuilder and send
 * it through MonitorLogService.eventTrack, or hand a builder and code 11 to
 * CommonUtils.trackEventWithCode. The meeting-setting reports copy the same settings from a
 * meeting record into fixed boolean, long and string keys, and into key 21 through putInt.
 * Conference and meeting state is read fresh on each call from ConfMgr, PTApp or
 * ScheduleMeetingUtils. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package com.belrozo.videobox.tracking;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ShareOptionType;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.MonitorLogService;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.tracking.MonitorEvent.EventBuilder;
import com.belrozo.videobox.util.MeetingOptionUtils;
import com.belrozo.videobox.utils.meeting.ScheduleMeetingUtils;
import com.belrozo.videobox.utils.meeting.VideoLayoutUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.video.AlternateVideoScene;
import com.belrozo.videobox.view.video.DefaultVideoScene;
import com.belrozo.videobox.view.video.VideoSceneBase;

import app.util.CommonUtils;

import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * Everything here is static. Each call stands alone and shares nothing with earlier calls.
 */
public final class MeetingEventTracker {
    public static final String WEB_GOOGLE_CALENDAR = "web google calendar";

    public static void reportAboutAction() {
        // Differs from trackAboutOpen only in the middle number, 88 instead of 87.
        CommonUtils.trackEvent(16, 88, 110);
    }

    public static void trackAboutOpen() {
        CommonUtils.trackEvent(16, 87, 110);
    }

    public static void reservedHookC() {

    }

    public static void reservedHookD() {
    }

    public static void reservedHookE() {
    }

    public static void reservedHookF() {
    }


    public static void trackMeetingStart() {
        // startEvent(2) sets category and action to 0 and reason to NONE (-1), so this event
        // carries value 2, reason -1 and key 12 true.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .startEvent(2)
                        .putBoolean(12, true)
                        .build()
        );
    }


    public static void reportSessionOption(int option) {
        // The option is passed through unchanged as the third number, with no range check here.
        CommonUtils.trackEvent(1, 5, option);
    }


    public static void trackMeetingByNumber(long meetingNo) {
        // Nothing is reported when the meeting helper is unavailable or no meeting matches the
        // number, so an unknown number is silently ignored.
        MeetingHelper meetingHelper = PTApp.getInstance().getMeetingHelper();
        if (meetingHelper == null) {
            return;
        }
        MeetingInfoProtos.MeetingInfoProto meetingItem = meetingHelper.getMeetingItemByNumber(meetingNo);
        if (meetingItem == null) {
            return;
        }
        // setEvent(0, 0, 3) gives action 0, value 0 and reason 3, which is the same layout and
        // reason as trackScheduledMeeting but read from the record found by number. Keys 19 and 20
        // hold the negated video-off flags, so true means video on. Key 22 holds
        // resolveJoinBeforeHost applied to the two values also stored under keys 25 and 27, and
        // putInt lands under key 21.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(0,
                                0,
                                3)
                        .putBoolean(12, false)
                        .putBoolean(18, meetingItem.getType() == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT)
                        .putBoolean(19, !meetingItem.getHostVideoOff())
                        .putBoolean(20, !meetingItem.getAttendeeVideoOff())
                        .putBoolean(25, meetingItem.getCanJoinBeforeHost())
                        .putBoolean(27, meetingItem.getUsePmiAsMeetingID())
                        .putBoolean(22,
                                ScheduleMeetingUtils.resolveJoinBeforeHost(meetingItem.getCanJoinBeforeHost(), meetingItem.getUsePmiAsMeetingID()))
                        .putInt(MeetingOptionUtils.getMeetingOptionValue(PTApp.getInstance().getCurrentUserProfile(), meetingItem))
                        .putLong(15, meetingItem.getStartTime())
                        .putLong(16, meetingItem.getDuration())
                        .putString(1, meetingItem.getTimeZoneId())
                        .build()
        );
    }

    public static void trackShareOption(ShareOptionType shareOptionType) {
        // The report is skipped when the local user or its audio status is unavailable.
        CmmUser me = ConfMgr.getInstance().getMyself();
        if (me == null) {
            return;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = me.getAudioStatusObj();
        if (audioStatus == null) {
            return;
        }
        // Key 13 is true for every audio type except 2. shareOptionType must be non-null because
        // toString is called on it below.
        long type = audioStatus.getAudiotype();
        MonitorLogService.eventTrack(
                CommonUtils.newEventBuilder(
                        1,
                        10,
                        19)
                        .putBoolean(13, type != 2)
                        .putString(38, shareOptionType.toString())
                        .build()
        );
    }

    /**
     * proto must be non-null. Unlike the scheduled-meeting reports, this one uses startEvent(1),
     * so it goes out with action 0, value 1 and reason -1 while carrying the same setting keys.
     */
    public static void trackMeetingInfo(MeetingInfoProtos.MeetingInfoProto proto, String topic) {
        EventBuilder builder = new EventBuilder()
                .startEvent(1)
                .putBoolean(12, false)
                .putBoolean(18, proto.getType() == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT)
                .putBoolean(19, !proto.getHostVideoOff())
                .putBoolean(20, !proto.getAttendeeVideoOff())
                .putBoolean(25, proto.getCanJoinBeforeHost())
                .putBoolean(27, proto.getUsePmiAsMeetingID())
                .putBoolean(22,
                        ScheduleMeetingUtils.resolveJoinBeforeHost(proto.getCanJoinBeforeHost(), proto.getUsePmiAsMeetingID()))
                .putInt(MeetingOptionUtils.getMeetingOptionValue(PTApp.getInstance().getCurrentUserProfile(), proto))
                .putLong(15, proto.getStartTime())
                .putLong(16, proto.getDuration())
                .putString(1, proto.getTimeZoneId());
        // Key 26 is left out entirely for a null or empty topic, rather than being stored as an
        // empty string.
        if (!ZmStringUtils.isEmptyOrNull(topic)) {
            builder.putString(26, topic);
        }
        MonitorLogService.eventTrack(builder.build());
    }

    /**
     * Uses reason 3. trackScheduledMeetingJoin sends exactly the same keys with reason 4, so the
     * reason alone tells scheduling from joining. A null item throws at its first getter call.
     */
    public static void trackScheduledMeeting(ScheduledMeetingItem scheduledMeetingItem) {
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(0,
                                0,
                                3)
                        .putBoolean(12, false)
                        .putBoolean(18, scheduledMeetingItem.isRecurring())
                        .putBoolean(19, !scheduledMeetingItem.isHostVideoOff())
                        .putBoolean(20, !scheduledMeetingItem.isAttendeeVideoOff())
                        .putBoolean(25, scheduledMeetingItem.getCanJoinBeforeHost())
                        .putBoolean(27, scheduledMeetingItem.isUsePmiAsMeetingID())
                        .putBoolean(22,
                                ScheduleMeetingUtils.resolveJoinBeforeHost(scheduledMeetingItem.getCanJoinBeforeHost(), scheduledMeetingItem.isUsePmiAsMeetingID()))
                        .putInt(MeetingOptionUtils.getMeetingOptionValue(PTApp.getInstance().getCurrentUserProfile(), scheduledMeetingItem))
                        .putLong(15, scheduledMeetingItem.getStartTime())
                        .putLong(16, scheduledMeetingItem.getDuration())
                        .putString(1, scheduledMeetingItem.getTimeZoneId())
                        .build()
        );
    }

    public static void reportVideoView(VideoSceneBase videoListFragment) {
        // -1 means no known scene. Any other scene type, or null (instanceof is false for null),
        // leaves it at -1 and nothing is sent.
        int type = -1;
        // DefaultVideoScene is tested first, so it takes priority if an object passes both tests.
        if (videoListFragment instanceof DefaultVideoScene) {
            type = 17;
        } else if (videoListFragment instanceof AlternateVideoScene) {
            type = 18;
        }

        if (type != -1) {
            CommonUtils.trackEvent(1, 9, type);
        }
    }

    /**
     * The reason is 6 on start and 7 on stop. Key 12 is true, as in trackMeetingStart.
     */
    public static void trackPreviewToggle(boolean isStart) {
        // setEvent(1, 4, ...) puts 1 in action and 4 in value. Category is always 0 when built
        // through setEvent.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(1,
                                4,
                                isStart
                                        ? 6
                                        : 7)
                        .putBoolean(12, true)
                        .build()
        );
    }

    public static void trackMeetingNumberCopy(boolean isPersonId, boolean isForMeeting) {
        // The reason is 0 for a personal ID and 1 otherwise, so it is the inverse of the flag
        // stored under key 14.
        EventBuilder builder = new EventBuilder()
                .setEvent(0,
                        0,
                        !isPersonId
                                ? 1
                                : 0)
                .putBoolean(12, false)
                .putBoolean(14, isPersonId);
        // Starting from the empty string means key 24 is always written. It stays "" when
        // isForMeeting is false or there is no current meeting.
        String meetingNumber = "";
        if (isForMeeting) {
            ScheduledMeetingItem currentMeeting = ScheduleMeetingUtils.getCurrentMeetingItem();
            if (currentMeeting != null) {
                // Appending to the empty string converts the meeting number to text, for example
                // 123456789 becomes "123456789".
                meetingNumber += currentMeeting.getMeetingNo();
            }
        }
        builder.putString(24, meetingNumber);
        MonitorLogService.eventTrack(builder.build());
    }

    public static void trackAudioOption(
            boolean isStartMeeting,
            boolean usingInternet,
            boolean stopAudio,
            String extra) {
        // The action is 0 when starting a meeting and 2 otherwise, with value 0 and reason 2. Key
        // 13 holds usingInternet, key 14 holds stopAudio, and extra is stored under key 11 as
        // given.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(isStartMeeting
                                        ? 0
                                        : 2,
                                0,
                                2)
                        .putBoolean(13, usingInternet)
                        .putBoolean(14, stopAudio)
                        .putString(11, extra)
                        .build()
        );
    }


    public static void reportMeetingEnd() {
        // Goes through CommonUtils with code 11, like most in-meeting reports below, instead of
        // calling MonitorLogService directly.
        EventBuilder builder = CommonUtils.newEventBuilder(1, 4, 5);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportMeetingOption(int option) {
        // The option is forwarded unchanged as the third number.
        CommonUtils.trackEvent(1, 50, option);
    }


    public static void trackScheduledMeetingJoin(
            ScheduledMeetingItem scheduledMeetingItem) {
        // Same payload as trackScheduledMeeting; only reason 4 instead of 3 marks a join.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(0,
                                0,
                                4)
                        .putBoolean(12, false)
                        .putBoolean(18, scheduledMeetingItem.isRecurring())
                        .putBoolean(19, !scheduledMeetingItem.isHostVideoOff())
                        .putBoolean(20, !scheduledMeetingItem.isAttendeeVideoOff())
                        .putBoolean(25, scheduledMeetingItem.getCanJoinBeforeHost())
                        .putBoolean(27, scheduledMeetingItem.isUsePmiAsMeetingID())
                        .putBoolean(22,
                                ScheduleMeetingUtils.resolveJoinBeforeHost(scheduledMeetingItem.getCanJoinBeforeHost(), scheduledMeetingItem.isUsePmiAsMeetingID()))
                        .putInt(MeetingOptionUtils.getMeetingOptionValue(PTApp.getInstance().getCurrentUserProfile(), scheduledMeetingItem))
                        .putLong(15, scheduledMeetingItem.getStartTime())
                        .putLong(16, scheduledMeetingItem.getDuration())
                        .putString(1, scheduledMeetingItem.getTimeZoneId())
                        .build()
        );
    }

    public static void reportRecordingOption(boolean isEnable) {
        // setEvent(13, 64, ...) puts 13 in action and 64 in value. The reason is 61 when enabled
        // and 59 when disabled.
        EventBuilder builder = new EventBuilder()
                .setEvent(13,
                        64,
                        isEnable
                                ? 61
                                : 59);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void trackRecordingState(boolean isStartWaiting, boolean autoStart) {
        // The reason is 15 while waiting to start and 16 otherwise. Key 35 records autoStart.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(1,
                                8,
                                isStartWaiting
                                        ? 15
                                        : 16)
                        .putBoolean(35, autoStart)
                        .build()
        );
    }

    public static void reportChatOpen() {
        EventBuilder builder = CommonUtils.newEventBuilder(1,
                76,
                110);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportChatOption(int option) {
        // The chat option is forwarded unchanged as the third number, with no webinar flag.
        EventBuilder builder = CommonUtils.newEventBuilder(1, 48, option);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportChatToggle(boolean isEnable) {
        // The reason is 73 when enabled and 74 when disabled.
        EventBuilder builder = new EventBuilder()
                .setEvent(1, 77, isEnable ? 73 : 74);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportShareStart() {
        EventBuilder builder = CommonUtils.newEventBuilder(1, 27, 68);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportShareOption(int option) {
        EventBuilder builder = CommonUtils.newEventBuilder(1, 81, option);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportShareToggle(boolean isSharingGallery) {
        // Here the flag chooses the value, 79 or 80, while the reason stays 110. This differs from
        // the toggles above, where the flag chooses the reason.
        EventBuilder builder = new EventBuilder()
                .setEvent(1, isSharingGallery ? 79 : 80, 110);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportOrientationDefault() {
        EventBuilder builder = CommonUtils.newEventBuilder(1, 27, 72);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportOrientationOption(int option) {
        EventBuilder event = CommonUtils.newEventBuilder(1, 10, option);
        // Rotation is read from the application on every call. A rotation of 0 or 180 is stored as
        // "h" under key 62, and any other value, such as 90, is stored as "v".
        int rotate = VideoLayoutUtils.getDisplayRotation(VideoBoxApplication.getNonNullInstance(), true);
        boolean horizontal = (rotate == 0 || rotate == 180);
        CommonUtils.trackEventWithCode(
                event.putString(62,
                        horizontal ? "h" : "v"),
                11);
    }

    /**
     * Several state reports share this pattern: reason 51 for on and 52 for off, plus the webinar
     * flag under key 63.
     */
    public static void reportMuteState(boolean isMute) {
        // The second number, 51 here, is what separates this report from its sibling state
        // reports, for example 52 for video, 10 for attendee video, 53 for host video and 55 for
        // the waiting room.
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        51,
                        isMute ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static String getWebinarFlag() {
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        // Returns "0" both when there is no conference context and when the meeting is not a
        // webinar, so the flag cannot tell those two cases apart.
        return context != null && context.isWebinar() ? "1" : "0";
    }

    public static void reportAudioOption(int option) {
        // Among the option reports, this is the only one that attaches the webinar flag.
        EventBuilder builder = CommonUtils.newEventBuilder(11, 29, option)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportVideoState(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        52,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportReactionOpen() {
        EventBuilder builder = CommonUtils.newEventBuilder(1,
                78,
                75);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportViewOption(int option) {
        EventBuilder builder = CommonUtils.newEventBuilder(1, 27, option);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportAttendeeVideo(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        10,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportLeaveMeeting() {
        CommonUtils.trackEvent(15, 85, 110);
    }

    public static void reportPollOption(int option) {
        EventBuilder builder = CommonUtils.newEventBuilder(13,
                91,
                option);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportHostVideo(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        53,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportEndForAll() {
        CommonUtils.trackEvent(16, 83, 110);
    }

    public static void reportWaitingRoom(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        55,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportNoteOpen() {
        // Like the breakout and lock reports, this open report attaches the webinar flag;
        // reportCaptionOpen and reportInviteOpen do not.
        EventBuilder builder = CommonUtils
                .newEventBuilder(13,
                        5,
                        110)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportBreakoutOpen() {
        EventBuilder builder = CommonUtils
                .newEventBuilder(12,
                        59,
                        110)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportBreakoutState(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        56,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportLockMeeting() {
        EventBuilder builder = CommonUtils
                .newEventBuilder(12,
                        109,
                        110)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportLockState(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        57,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportSpeakerView() {
        EventBuilder builder = CommonUtils
                .newEventBuilder(13,
                        92,
                        96);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportSpeakerState(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        58,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportFeedbackOpen() {
        CommonUtils.trackEvent(16, 3, 110);
    }

    public static void reportHelpOpen() {
        CommonUtils.trackEvent(16, 86, 110);
    }

    public static void reportMeetingTimerUnused() {
        CommonUtils.trackEvent(0, 49, 49);
    }

    /**
     * The reason is 8 on start and 9 on stop, with key 12 set to true.
     */
    public static void reportCaptionState(boolean isStart) {
        // Action 1 and value 4 are the same pair as trackPreviewToggle, so only reasons 8/9 versus
        // 6/7 separate the two kinds of event.
        MonitorLogService.eventTrack(
                new EventBuilder()
                        .setEvent(1,
                                4,
                                isStart
                                        ? 8
                                        : 9)
                        .putBoolean(12, true)
                        .build()
        );
    }

    public static void reportCaptionOpen() {
        EventBuilder builder = CommonUtils
                .newEventBuilder(13,
                        29,
                        110);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportInviteOpen() {
        EventBuilder builder = CommonUtils
                .newEventBuilder(1,
                        27,
                        69);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportInviteState(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        54,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportSettingsOpen() {
        EventBuilder builder = CommonUtils
                .newEventBuilder(1,
                        27,
                        47);
        CommonUtils.trackEventWithCode(builder, 11);
    }

    public static void reportSettingsState(boolean isStart) {
        EventBuilder builder = CommonUtils
                .newEventBuilder(11,
                        54,
                        isStart ? 51 : 52)
                .putString(63, getWebinarFlag());
        CommonUtils.trackEventWithCode(builder, 11);
    }


    public static String getCurrentMeetingId() {
        // Returns the empty string, not null, when there is no conference context.
        if (ConfMgr.getInstance().getConfContext() != null) {
            return ConfMgr.getInstance().getConfContext().getMeetingId();
        }
        return "";
    }

    public static String getScheduledMeetingNo() {
        // Same conversion as in trackMeetingNumberCopy: the number is appended to "", and "" is
        // returned when no current meeting exists.
        String meetingNumber = "";
        ScheduledMeetingItem currentMeeting;
        currentMeeting = ScheduleMeetingUtils.getCurrentMeetingItem();
        if (currentMeeting != null) {
            meetingNumber += currentMeeting.getMeetingNo();
        }
        return meetingNumber;
    }

    public static void reportSwitchCamera() {
        CommonUtils.trackEvent(15, 0, 110);
    }

    public static void reportFlipView() {
        CommonUtils.trackEvent(15, 82, 110);
    }

    public static void reportGalleryView() {
        // reportEndForAll uses the same middle number 83 with first number 16, so only the first
        // number separates the two events.
        CommonUtils.trackEvent(15, 83, 110);
    }

    public static void reportFullScreen() {
        CommonUtils.trackEvent(15, 84, 110);
    }

    public static void reportMeetingTimer() {
        // Unlike the other reports that start with 15, the third number here is 4 rather than 110.
        CommonUtils.trackEvent(15, 3, 4);
    }
}
