/*
 * Single generic callback for native conference messages, returning a boolean.
 */
package com.belrozo.videobox.conference.model;

import com.belrozo.videobox.conference.model.message.ConfNativeMsg;

public interface ConfEventListener {
    <T> boolean onConfNativeMsg(ConfNativeMsg<T> msg);
}
