// Stand-in for the native meeting engine's conference context: plain fields a caller sets.
package com.belrozo.videobox.confapp;

public class CmmConfContext {
    public CustomizeInfo joinMeetingConfirmInfo;
    public int boJoinReason;
    public String boMeetingName = "";
    public boolean audioOnlyMeeting;
    public boolean kubiEnabled;
    public boolean recordingReminderSuppressed;
    public boolean recordingReminderHidden;
    public boolean webinar;
    public String meetingId = "";

    public boolean isWebinar() {
        return webinar;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public CustomizeInfo getJoinMeetingConfirmInfo() {
        return joinMeetingConfirmInfo;
    }

    public int getBOJoinReason() {
        return boJoinReason;
    }

    public String getBOMeetingName() {
        return boMeetingName;
    }

    public boolean isAudioOnlyMeeting() {
        return audioOnlyMeeting;
    }

    public boolean isKubiEnabled() {
        return kubiEnabled;
    }

    public boolean isRecordingReminderSuppressed() {
        return recordingReminderSuppressed;
    }

    public boolean isRecordingReminderHidden() {
        return recordingReminderHidden;
    }
}
