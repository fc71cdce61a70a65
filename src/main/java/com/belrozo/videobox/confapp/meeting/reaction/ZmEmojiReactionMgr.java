/*
 * Process-wide singleton that creates one drawable controller and one enable-state controller when
 * the class loads. Every call returns those same instances, so flags set on the video emoji
 * controller are seen by all callers.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

/**
 * Holds the reaction controllers of the meeting: the one that draws reaction emojis and the one
 * that says which reaction kinds the meeting allows.
 */
public final class ZmEmojiReactionMgr {
    private static final ZmEmojiReactionMgr INSTANCE = new ZmEmojiReactionMgr();

    private final ZmEmojiDrawableCtrl emojiDrawableCtrl = new ZmEmojiDrawableCtrl();
    private final ZmVideoEmojiCtrl videoEmojiCtrl = new ZmVideoEmojiCtrl();

    public static ZmEmojiReactionMgr getInstance() {
        return INSTANCE;
    }

    public ZmEmojiDrawableCtrl getEmojiDrawableCtrl() {
        return emojiDrawableCtrl;
    }

    public ZmVideoEmojiCtrl getVideoEmojiCtrl() {
        return videoEmojiCtrl;
    }
}
