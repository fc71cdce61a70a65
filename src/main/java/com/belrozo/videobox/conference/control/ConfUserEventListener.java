/*
 * Callbacks for user status changes and user events, plus a query of a handled flag.
 */
package com.belrozo.videobox.conference.control;

public interface ConfUserEventListener {
    boolean onUserStatusChanged(int cmd, long userId, int arg);

    boolean onUserEvent(int eventType, long userId, long uuid, int flag);

    boolean isHandled();
}
