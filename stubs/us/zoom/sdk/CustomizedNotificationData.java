// Stand-in for the meeting SDK's in-meeting notification settings: the resource ids of its icons and texts.
package us.zoom.sdk;

public class CustomizedNotificationData {
    public int largeIconId, smallIconId, smallIconForLorLaterId, contentTitleId, contentTextId;

    public void setLargeIconId(int id) {
        largeIconId = id;
    }

    public void setSmallIconId(int id) {
        smallIconId = id;
    }

    public void setSmallIconForLorLaterId(int id) {
        smallIconForLorLaterId = id;
    }

    public void setContentTitleId(int id) {
        contentTitleId = id;
    }

    public void setContentTextId(int id) {
        contentTextId = id;
    }
}
