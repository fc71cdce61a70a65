// Stand-in for the meeting SDK's join options: flags of the meeting views to leave out, and whether to hide inviting.
package us.zoom.sdk;

public class JoinMeetingOptions {
    public int meeting_views_options;
    public boolean no_invite;
}
