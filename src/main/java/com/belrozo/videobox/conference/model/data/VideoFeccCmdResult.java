/*
 * Immutable value holding a command code and five result values from one command, with a one-line
 * text form.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * The class is final and every field is a final primitive, so an instance cannot change after
 * construction.
 */
public final class VideoFeccCmdResult {

    public final int command;

    public final long riCommander;

    public final long riExecutive;

    public final long riReceiver;

    public final long riCameraIndex;

    public final int riReason;
    /**
     * Values are stored exactly as given. No range or sign checks are made, so negative ids,
     * camera indexes or reason codes pass through unchanged.
     */
    public VideoFeccCmdResult(int command, long riCommander, long riExecutive, long riReceiver, long riCameraIndex, int riReason) {
        this.command = command;
        this.riCommander = riCommander;
        this.riExecutive = riExecutive;
        this.riReceiver = riReceiver;
        this.riCameraIndex = riCameraIndex;
        this.riReason = riReason;
    }

    private long getRiCommander() {
        return riCommander;
    }

    private long getRiReceiver() {
        return riReceiver;
    }

    private long getRiCameraIndex() {
        return riCameraIndex;
    }

    private int getRiReason() {
        return riReason;
    }

    public final int getCommand() {
        return command;
    }

    public final long getRiExecutive() {
        return riExecutive;
    }

    @NonNull
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // The label prefix is a fixed literal and does not come from the class name. The fields
        // follow as name=value pairs in constructor order. For example, command=3 with riReason=0
        // prints as "...{command=3, riCommander=..., riReason=0}".
        builder.append("ZmVideoFECCCmdResult{");
        builder.append("command=").append(command);
        builder.append(", riCommander=").append(riCommander);
        builder.append(", riExecutive=").append(riExecutive);
        builder.append(", riReceiver=").append(riReceiver);
        builder.append(", riCameraIndex=").append(riCameraIndex);
        builder.append(", riReason=").append(riReason);
        builder.append('}');
        return builder.toString();
    }
}
