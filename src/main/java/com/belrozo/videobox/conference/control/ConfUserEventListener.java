package com.belrozo.videobox.conference.control;

public interface ConfUserEventListener {
    boolean onUserStatusChanged(int cmd, long userId, int arg);

    boolean onUserEvent(int cmd, long userId, long arg1, int arg2);

    boolean isHandled();
}
