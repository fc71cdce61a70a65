/*
 * Helpers for the scheduled meeting the user is in. One works out the effective join-before-host
 * flag; the other looks up the current meeting's id in the meeting list and turns the result into
 * a ScheduledMeetingItem.
 */
package com.belrozo.videobox.utils.meeting;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.view.ScheduledMeetingItem;

public final class ScheduleMeetingUtils {
    private ScheduleMeetingUtils() {
    }

    /** A meeting held in the personal meeting ID follows that room's setting, so its own flag does not apply. */
    public static boolean resolveJoinBeforeHost(boolean canJoinBeforeHost, boolean usePmiAsMeetingId) {
        // canJoinBeforeHost true with PMI false gives true; canJoinBeforeHost true with PMI true
        // gives false; a false canJoinBeforeHost always gives false.
        return canJoinBeforeHost && !usePmiAsMeetingId;
    }

    /** The scheduled meeting the user is in, or null when not in one the meeting list holds. */
    @Nullable
    public static ScheduledMeetingItem getCurrentMeetingItem() {
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        // An id must be only digits before it is parsed; an empty id or one with a dash or spaces
        // returns null.
        if (context == null || context.getMeetingId() == null || !context.getMeetingId().matches("\\d+")) {
            return null;
        }
        MeetingInfoProto info = PTApp.getInstance().getMeetingHelper().getMeetingItemByNumber(Long.parseLong(context.getMeetingId()));
        // A number the meeting list does not hold gives null rather than an empty item.
        return info == null ? null : ScheduledMeetingItem.fromMeetingInfo(info);
    }
}
