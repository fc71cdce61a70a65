/*
 * Handles one inner message of any payload type and returns a boolean result.
 */
package com.belrozo.videobox.conference.model.handler;

import com.belrozo.videobox.conference.model.message.ConfInnerMsg;

public interface InnerMsgHandler {
    <T> boolean handleInnerMsg(ConfInnerMsg<T> msg);
}
