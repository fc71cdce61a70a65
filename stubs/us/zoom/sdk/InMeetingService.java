// Stand-in for the meeting SDK's in-meeting service: the users of the current meeting, its hosts, and their listeners.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InMeetingService {

    private final List<InMeetingServiceListener> listeners = new ArrayList<>();
    private final List<Long> users = new ArrayList<>();
    private final Set<Long> hosts = new HashSet<>();
    private final InMeetingVideoController videoController = new InMeetingVideoController(this);

    public void addListener(InMeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public List<Long> getInMeetingUserList() {
        return new ArrayList<>(users);
    }

    public boolean isHostUser(long userId) {
        return hosts.contains(userId);
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    /** A user enters the meeting (sent by whoever plays the other side of the meeting: the engine, a test). */
    public void userJoin(long userId, boolean host) {
        users.add(userId);
        if (host) {
            hosts.add(userId);
        }
        for (InMeetingServiceListener l : listeners()) {
            l.onMeetingUserJoin(Collections.singletonList(userId));
            if (host) {
                l.onMeetingHostChanged(userId);
            }
        }
    }

    /** Everyone leaves: the meeting was left. */
    void clear(long leaveReason) {
        List<Long> left = getInMeetingUserList();
        users.clear();
        hosts.clear();
        videoController.pinnedUserId = 0;
        for (InMeetingServiceListener l : listeners()) {
            if (!left.isEmpty()) {
                l.onMeetingUserLeave(left);
            }
            l.onMeetingLeaveComplete(leaveReason);
        }
    }

    List<InMeetingServiceListener> listeners() {
        return new ArrayList<>(listeners);
    }
}
