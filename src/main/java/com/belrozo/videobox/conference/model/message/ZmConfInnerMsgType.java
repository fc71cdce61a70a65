/*
 * Types of ConfInnerMsg; a ConfNode subscribes handlers to one of them or to a set.
 */
package com.belrozo.videobox.conference.model.message;

public enum ZmConfInnerMsgType {
    SHOW_ALERT_DIALOG,
    SHOW_DIALOG_FRAGMENT,
    MODE_VIEW_CHANGED,
    SWITCH_TO_OR_OUT_DRIVER_MODE,
    SHOW_MESSAGE_TIP,
    ANNOUNCE_TEXT_IN_UI
}
