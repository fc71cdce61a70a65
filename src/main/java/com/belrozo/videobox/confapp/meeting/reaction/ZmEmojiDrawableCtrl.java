/*
 * Looks up a reaction drawable by its 1-based type and can tint it with a skin tone colour.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.videomeetings.R;

/**
 * Gives the drawable of a reaction: types 1 clap, 2 thumbs-up, 3 heart, 4 joy, 5 open mouth,
 * 6 tada. Skin tones 2 to 6 tint it; tone 1, or any other, leaves it as drawn.
 */
public final class ZmEmojiDrawableCtrl {
    private static final int[] REACTIONS = {R.drawable.zm_emoji_clap, R.drawable.zm_emoji_thumbup,
            R.drawable.zm_emoji_heart, R.drawable.zm_emoji_joy, R.drawable.zm_emoji_open_mouth, R.drawable.zm_emoji_tada};
    /**
     * Indexed by skinTone - 2, so tone 2 takes the first entry and tone 6 the last.
     */
    private static final int[] SKIN_TONES = {0xFFF7D7C4, 0xFFD8B094, 0xFFBB9167, 0xFF8E562E, 0xFF613D30};

    @Nullable
    public Drawable getNormalVideoReactionDrawable(int type, int skinTone) {
        // A type out of range, such as 0 or 7, returns null.
        if (type < 1 || type > REACTIONS.length) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(VideoBoxApplication.getNonNullInstance(), REACTIONS[type - 1]);
        if (drawable != null && skinTone >= 2 && skinTone <= 6) {
            // mutate makes the tint apply to this drawable alone, not to other drawables that
            // share the resource's state.
            drawable = drawable.mutate();
            drawable.setTint(SKIN_TONES[skinTone - 2]);
        }
        return drawable;
    }
}
