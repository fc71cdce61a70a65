/*
 * Types a ConfNativeMsg carries. The documented dispatch matches each constant to a UI command of
 * the same name, so a rename here needs the same change on the UI command side.
 */
package com.belrozo.videobox.conference.model.message;

/**
 * Messages the native engine sends through ConfControllerMgr. Each is dispatched to the UI as the
 * {@link ZmConfUICmdType} of the same name.
 */
public enum ZmConfNativeMsgType {
    CONF_STATUS_CHANGED,
    CONF_CMD_STATUS_CHANGED,
    DEVICE_STATUS_CHANGED,
    LAUNCH_CONF_PARAM_READY,
    PT_ASK_TO_LEAVE,
    JB_CONFIRM_MEETING_INFO,
    JB_CONFIRM_MEETING_STATUS,
    JB_CONFIRM_VERIFY_MEETING_INFO,
    JB_CONFIRM_MULTI_VANITY_URLS,
    JB_CONFIRM_UNRELIABLE_VANITY_URL,
    MY_VIDEO_DEVICE_RUN_STARTED
}
