// Stand-in for the meeting SDK's handler of in-meeting requests (a callback parameter only).
package us.zoom.sdk;

public interface InMeetingEventHandler {
}
