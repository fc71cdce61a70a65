// Stand-in for the meeting SDK's free-meeting upgrade kinds (a callback parameter only).
package us.zoom.sdk;

public enum FreeMeetingNeedUpgradeType {
    NONE
}
