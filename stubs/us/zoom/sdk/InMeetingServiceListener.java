// Stand-in for the meeting SDK's in-meeting listener: every in-meeting event the project listens for.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingServiceListener {

    enum AudioStatus { AUDIO_NONE, AUDIO_MUTED, AUDIO_UNMUTED }

    enum VideoStatus { VIDEO_OFF, VIDEO_ON }

    enum RecordingStatus { RECORDING_START, RECORDING_STOP }

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingLeaveComplete(long reason);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChanged(long userId);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onWebinarNeedRegister();

    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);

    void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift);

    void onMeetingSecureKeyNotification(byte[] key);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String giftUrl);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToProMeeting();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onChatMessageReceived(InMeetingChatMessage message);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onUserAudioStatusChanged(long userId, AudioStatus audioStatus);

    void onUserVideoStatusChanged(long userId, VideoStatus videoStatus);

    void onUserNetworkQualityChanged(long userId);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onUserAudioStatusChanged(long userId);

    void onHostAskUnMute(long userId);

    void onHostAskStartVideo(long userId);

    void onUserVideoStatusChanged(long userId);

    void onUserNameChanged(long userId, String name);

    void onMeetingActiveVideo(long userId);

    void onSilentModeChanged(boolean inSilentMode);

    void onActiveVideoUserChanged(long userId);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onSpotlightVideoChanged(boolean on);

    void onRecordingStatus(RecordingStatus status);

    void onClosedCaptionReceived(String message);

    void onMyAudioSourceTypeChanged(int type);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onUserAudioTypeChanged(long userId);
}
