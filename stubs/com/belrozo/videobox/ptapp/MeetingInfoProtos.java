// Stand-in for the meeting engine's meeting-info messages: plain values a caller sets.
package com.belrozo.videobox.ptapp;

public final class MeetingInfoProtos {
    private MeetingInfoProtos() {
    }

    public static final class MeetingInfoProto {
        public enum MeetingType { SCHEDULE, REPEAT }

        public long meetingNumber;
        public MeetingType type = MeetingType.SCHEDULE;
        public boolean hostVideoOff;
        public boolean attendeeVideoOff;
        public boolean canJoinBeforeHost;
        public boolean usePmiAsMeetingID;
        public long startTime;
        public int duration;
        public String timeZoneId = "";

        public long getMeetingNumber() {
            return meetingNumber;
        }

        public MeetingType getType() {
            return type;
        }

        public boolean getHostVideoOff() {
            return hostVideoOff;
        }

        public boolean getAttendeeVideoOff() {
            return attendeeVideoOff;
        }

        public boolean getCanJoinBeforeHost() {
            return canJoinBeforeHost;
        }

        public boolean getUsePmiAsMeetingID() {
            return usePmiAsMeetingID;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getDuration() {
            return duration;
        }

        public String getTimeZoneId() {
            return timeZoneId;
        }
    }
}
