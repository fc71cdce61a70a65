/*
 * Enumerates the kinds of content a meeting share can carry.
 */
package com.belrozo.videobox.confapp.meeting.confhelper;

/** What a user chose to share in the meeting. */
public enum ShareOptionType {
    SHARE_SCREEN,
    SHARE_IMAGE,
    SHARE_DOCUMENT,
    SHARE_URL,
    SHARE_WHITEBOARD
}
