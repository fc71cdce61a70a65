// Stand-in for the meeting SDK's chat message (a callback parameter only).
package us.zoom.sdk;

public class InMeetingChatMessage {
}
