/*
 * The chosen tone lives in one static field shared by the whole process. setSkinTone stores the
 * value as given.
 */
package com.belrozo.videobox.util;

/**
 * The skin tone the user picked for skin-toned emojis: 1 is the default (no tone), 2 to 6 the
 * tones from light to dark.
 */
public final class EmojiUtil {
    private static int skinTone = 1;

    private EmojiUtil() {
    }

    public static int getSkinTone() {
        return skinTone;
    }

    public static void setSkinTone(int tone) {
        skinTone = tone;
    }
}
