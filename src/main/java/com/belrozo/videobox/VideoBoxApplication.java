/*
 * Turns activity lifecycle callbacks into process front and back events. A count of started
 * activities reports front when it rises from zero and back when it falls to zero, and each resume
 * is passed on as an activity event. Nothing is reported until init runs, and getInstance returns
 * null before then.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.belrozo.videobox.common.process.ProcessStatusMonitor;

/**
 * Holds the meeting process's application context and, from its activities' lifecycle, tells
 * ProcessStatusMonitor when the process comes to front or goes to back.
 */
public final class VideoBoxApplication implements Application.ActivityLifecycleCallbacks {
    private static VideoBoxApplication instance;

    private final Application application;
    private int startedActivities;

    private VideoBoxApplication(Application application) {
        this.application = application;
    }

    /** Returns true when this application was not yet initialised. */
    public static boolean init(Application application) {
        // The same Application again returns false without registering a second time, so the
        // counts are not doubled.
        if (instance != null && instance.application == application) {
            return false;
        }
        instance = new VideoBoxApplication(application);
        application.registerActivityLifecycleCallbacks(instance);
        return true;
    }

    public static Context getInstance() {
        return instance == null ? null : instance.application;
    }

    /**
     * For callers that cannot go on without a context: it throws before init instead of returning
     * null.
     */
    public static Context getNonNullInstance() {
        if (instance == null) {
            throw new IllegalStateException("VideoBoxApplication is not initialised");
        }
        return instance.application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value, so only the start that takes the count from 0 to 1
        // is the move to front.
        if (startedActivities++ == 0) {
            ProcessStatusMonitor.getInstance().dispatchProcessMoveToFront(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ProcessStatusMonitor.getInstance().dispatchActivityMoveToFront(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement tests the new value, so only the stop that takes the count from 1 to 0 is
        // the move to back. On a switch, the next activity starts before the old one stops, so the
        // count stays above zero.
        if (--startedActivities == 0) {
            ProcessStatusMonitor.getInstance().dispatchProcessMoveToBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
