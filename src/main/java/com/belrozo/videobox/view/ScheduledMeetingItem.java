/*
 * Plain snapshot of a meeting, copied once from a MeetingInfoProto by fromMeetingInfo. The public
 * fields and the getters hold the same values, and nothing ties the item back to the proto
 * afterwards, so later changes to the meeting need a fresh copy.
 */
package com.belrozo.videobox.view;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;

/** A scheduled meeting as the meeting list shows it. */
public class ScheduledMeetingItem {
    public long meetingNo;
    public long startTime;
    public int duration;
    public String timeZoneId;
    public boolean recurring;
    public boolean hostVideoOff;
    public boolean attendeeVideoOff;
    /**
     * Raw flag; ScheduleMeetingUtils.resolveJoinBeforeHost combines it with usePmiAsMeetingID to
     * get the effective value.
     */
    public boolean canJoinBeforeHost;
    public boolean usePmiAsMeetingID;

    /**
     * info must not be null; every field is read from it.
     */
    public static ScheduledMeetingItem fromMeetingInfo(MeetingInfoProto info) {
        ScheduledMeetingItem item = new ScheduledMeetingItem();
        item.meetingNo = info.getMeetingNumber();
        item.startTime = info.getStartTime();
        item.duration = info.getDuration();
        item.timeZoneId = info.getTimeZoneId();
        // recurring is derived: true only for the REPEAT type, false for every other type.
        item.recurring = info.getType() == MeetingInfoProto.MeetingType.REPEAT;
        item.hostVideoOff = info.getHostVideoOff();
        item.attendeeVideoOff = info.getAttendeeVideoOff();
        item.canJoinBeforeHost = info.getCanJoinBeforeHost();
        item.usePmiAsMeetingID = info.getUsePmiAsMeetingID();
        return item;
    }

    public long getMeetingNo() {
        return meetingNo;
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

    public boolean isRecurring() {
        return recurring;
    }

    public boolean isHostVideoOff() {
        return hostVideoOff;
    }

    public boolean isAttendeeVideoOff() {
        return attendeeVideoOff;
    }

    public boolean getCanJoinBeforeHost() {
        return canJoinBeforeHost;
    }

    public boolean isUsePmiAsMeetingID() {
        return usePmiAsMeetingID;
    }
}
