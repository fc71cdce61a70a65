/*
 * Both overloads read the same four flags, from a protobuf meeting info or from a list item, and
 * pass them to value, which packs them into bits.
 */
package com.belrozo.videobox.util;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTUserProfile;
import com.belrozo.videobox.view.ScheduledMeetingItem;

/**
 * A meeting's options as one value: 1 host video off, 2 attendee video off, 4 join before host,
 * 8 personal meeting ID; 0 when no user is signed in.
 */
public final class MeetingOptionUtils {
    private MeetingOptionUtils() {
    }

    public static int getMeetingOptionValue(PTUserProfile profile, MeetingInfoProto info) {
        // info is read before the profile check, so it must not be null even when the profile is.
        return value(profile, info.getHostVideoOff(), info.getAttendeeVideoOff(), info.getCanJoinBeforeHost(), info.getUsePmiAsMeetingID());
    }

    public static int getMeetingOptionValue(PTUserProfile profile, ScheduledMeetingItem item) {
        return value(profile, item.isHostVideoOff(), item.isAttendeeVideoOff(), item.getCanJoinBeforeHost(), item.isUsePmiAsMeetingID());
    }

    private static int value(PTUserProfile profile, boolean hostVideoOff, boolean attendeeVideoOff, boolean joinBeforeHost, boolean pmi) {
        // Without a profile every flag is ignored and the result is 0.
        if (profile == null) {
            return 0;
        }
        // Host video off plus join before host gives 1 | 4 = 5; attendee video off plus PMI gives
        // 2 | 8 = 10; all four give 15.
        return (hostVideoOff ? 1 : 0) | (attendeeVideoOff ? 2 : 0) | (joinBeforeHost ? 4 : 0) | (pmi ? 8 : 0);
    }
}
