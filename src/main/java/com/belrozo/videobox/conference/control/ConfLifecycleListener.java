/*
 * Callback pair for a conference starting and ending.
 */
package com.belrozo.videobox.conference.control;

public interface ConfLifecycleListener {
    void onConfStarted();

    void onConfEnded();
}
