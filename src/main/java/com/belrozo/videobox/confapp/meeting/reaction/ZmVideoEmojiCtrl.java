/*
 * Holds two public switches that callers write directly and read through the getters. Both start
 * true, and nothing in this class changes them.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

/**
 * Which reactions the meeting allows: emoji reactions, and non-verbal feedback (yes, no, slower,
 * faster, raise hand). Both are on unless the meeting turns them off.
 */
public final class ZmVideoEmojiCtrl {
    public boolean normalVideoEmojiReactionEnabled = true;
    public boolean nvfVideoEmojiReactionEnabled = true;

    public boolean isNormalVideoEmojiReactionEnable() {
        return normalVideoEmojiReactionEnabled;
    }

    public boolean isNVFVideoEmojiReactionEnable() {
        return nvfVideoEmojiReactionEnabled;
    }
}
