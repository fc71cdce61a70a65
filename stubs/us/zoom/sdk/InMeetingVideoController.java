// Stand-in for the meeting SDK's video controller: keeps the pinned user and reports it as the active video.
package us.zoom.sdk;

public class InMeetingVideoController {

    private final InMeetingService service;
    /** The user whose video is pinned, 0 for none. */
    public long pinnedUserId;

    InMeetingVideoController(InMeetingService service) {
        this.service = service;
    }

    public boolean pinVideo(boolean pin, long userId) {
        if (!service.getInMeetingUserList().contains(userId)) {
            return false;
        }
        pinnedUserId = pin ? userId : 0;
        for (InMeetingServiceListener l : service.listeners()) {
            l.onActiveVideoUserChanged(userId);
        }
        return true;
    }
}
