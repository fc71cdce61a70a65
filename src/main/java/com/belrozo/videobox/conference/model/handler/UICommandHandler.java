/*
 * Contract for receiving conference UI events: one generic typed command, batches of user events
 * or status changes with an overflow flag, and a single user's status change. Each call answers
 * with a boolean.
 */
package com.belrozo.videobox.conference.model.handler;

import com.belrozo.videobox.conference.context.cache.UserEventInfo;
import com.belrozo.videobox.conference.model.message.ConfUICmd;

import java.util.List;

public interface UICommandHandler {
    <T> boolean handleUICommand(ConfUICmd<T> cmd);

    boolean onUserEvents(boolean overflow, int type, List<UserEventInfo> events);

    boolean onUserStatusChanged(int cmd, long userId, int arg);

    boolean onUsersStatusChanged(boolean overflow, int cmd, List<Long> userIds);
}
