// Stand-in for the meeting SDK's meeting service: joins and leaves one meeting at a time, opens the project's meeting
// screen for it, and reports the meeting's status to its listeners.
package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.confapp.ConfActivity;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {

    final InMeetingService inMeetingService = new InMeetingService();
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private String meetingNo = "";
    private long nextUserId = 1;

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    /** The current meeting's id, empty when there is none. */
    public String getCurrentRtcMeetingID() {
        return meetingNo;
    }

    /** The current meeting's number, 0 when there is none. */
    public long getCurrentRtcMeetingNumber() {
        try {
            return Long.parseLong(meetingNo);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Joins the meeting with the given number: opens the meeting screen, enters the user and reports the meeting as running once the screen has been asked for. A missing number fails the join.
     */
    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        if (params.meetingNo == null || params.meetingNo.trim().isEmpty()) {
            setStatus(MeetingStatus.MEETING_STATUS_FAILED, 1);
            return 1;
        }
        meetingNo = params.meetingNo.trim();
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING, 0);
        Intent screen = new Intent(context, ConfActivity.class);
        if (!(context instanceof android.app.Activity)) {
            screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(screen);
        String joined = meetingNo;
        // No connection is made. On the next main-thread turn this adds one non-host user and
        // marks the meeting running, whereas the real SDK reports each state as its connection to
        // the meeting progresses.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (joined.equals(meetingNo) && status == MeetingStatus.MEETING_STATUS_CONNECTING) {
                inMeetingService.userJoin(nextUserId++, false);
                setStatus(MeetingStatus.MEETING_STATUS_INMEETING, 0);
            }
        });
        return 0;
    }

    /** Brings the running meeting's screen back to the front. */
    public void returnToMeeting(Context context) {
        if (!meetingNo.isEmpty()) {
            context.startActivity(new Intent(context, ConfActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    /** Leaves (or, for a host, ends) the current meeting; every user leaves with it. */
    public void leaveCurrentMeeting(boolean endMeeting) {
        if (meetingNo.isEmpty()) {
            return;
        }
        setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING, 0);
        meetingNo = "";
        inMeetingService.clear(endMeeting ? 1 : 0);
        setStatus(MeetingStatus.MEETING_STATUS_IDLE, 0);
    }

    private void setStatus(MeetingStatus newStatus, int errorCode) {
        status = newStatus;
        for (MeetingServiceListener l : new ArrayList<>(listeners)) {
            l.onMeetingStatusChanged(newStatus, errorCode, 0);
        }
    }
}
