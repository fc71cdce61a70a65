/*
 * Alert dialog kinds, told apart by constant name.
 */
package com.belrozo.videobox.conference.model.message;

public enum ZmAlertDialogType {
    CMR_START_TIMEOUT,
    BANDWIDTH_LIMIT_DISABLE_VIDEO
}
