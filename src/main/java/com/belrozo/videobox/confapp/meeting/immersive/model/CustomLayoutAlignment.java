/*
 * Static helpers that mask an alignment int into its horizontal and vertical parts.
 */
package com.belrozo.videobox.confapp.meeting.immersive.model;

/**
 * Splits an alignment value: horizontal flags in the low bits (1 left, 2 right, 4 center),
 * vertical flags in the high bits, kept unshifted (0x10000 top, 0x20000 bottom, 0x40000 center).
 */
public final class CustomLayoutAlignment {
    private CustomLayoutAlignment() {
    }

    public static int getXAlignment(int alignment) {
        return alignment & 0xFFFF;
    }

    public static int getYAlignment(int alignment) {
        // For example, 0x20002 gives 0x20000 (bottom) here and 2 (right) from getXAlignment.
        return alignment & 0xFFFF0000;
    }
}
