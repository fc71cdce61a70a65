// Stand-in for the meeting engine's meeting list: holds the meetings a caller adds.
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public final class MeetingHelper {
    public final List<MeetingInfoProtos.MeetingInfoProto> meetings = new ArrayList<>();

    public MeetingInfoProtos.MeetingInfoProto getMeetingItemByNumber(long meetingNumber) {
        for (MeetingInfoProtos.MeetingInfoProto meeting : meetings) {
            if (meeting.getMeetingNumber() == meetingNumber) {
                return meeting;
            }
        }
        return null;
    }
}
