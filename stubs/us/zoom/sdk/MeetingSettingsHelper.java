// Stand-in for the meeting SDK's meeting settings: keeps what it is set.
package us.zoom.sdk;

public class MeetingSettingsHelper {
    public CustomizedNotificationData notificationData;
    public boolean autoConnectVoIP;

    public void setCustomizedNotificationData(CustomizedNotificationData data, Object listener) {
        notificationData = data;
    }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean autoConnect) {
        autoConnectVoIP = autoConnect;
    }
}
