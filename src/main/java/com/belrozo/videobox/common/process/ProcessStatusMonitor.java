/*
 * Keeps one process-wide set of ProcessStatusListener objects and passes foreground and background
 * switches on to them. Listeners join through addListener, and the code that detects a switch
 * calls a dispatch method, which invokes the matching callback on every listener in the set.
 */
package com.belrozo.videobox.common.process;

import android.app.Activity;

import java.util.HashSet;

import us.zoom.androidlib.util.ZMLog;

/**
 * 记录APP前后台的切换，并通知观察者
 */
public final class ProcessStatusMonitor {

    public static final ProcessStatusMonitor INSTANCE = new ProcessStatusMonitor();

    public static ProcessStatusMonitor getInstance() {
        return INSTANCE;
    }

    public static final String TAG = "ZmProcessStatusMonitor";

    public interface ProcessStatusListener {
        void onActivityMoveToFront(Activity mainActivityOnTop);

        void onProcessMoveToFront(Activity activity);

        void onProcessMoveToBack();
    }

    /**
     * A HashSet, so adding the same listener twice registers it once, and callbacks run in no
     * guaranteed order.
     */
    public HashSet<ProcessStatusListener> listeners = new HashSet<>();

    public final void removeListener(ProcessStatusListener l) {
        listeners.remove(l);
    }

    /**
     * The activity must not be null, because its toString call for the log runs before any
     * listener is notified.
     */
    public final void dispatchActivityMoveToFront(Activity activity) {
        ZMLog.d(TAG, "onActivityMoveToFront activity=" + activity.toString());
        for (ProcessStatusListener l : listeners) {
            l.onActivityMoveToFront(activity);
        }
    }

    public final void addListener(ProcessStatusListener l) {
        listeners.add(l);
    }

    public final void dispatchProcessMoveToBack() {
        for (ProcessStatusListener l : listeners) {
            l.onProcessMoveToBack();
        }
    }

    public final void dispatchProcessMoveToFront(Activity activity) {
        ZMLog.d(TAG, "onProcessMoveToFront activity=" + activity.toString());
        for (ProcessStatusListener l : listeners) {
            l.onProcessMoveToFront(activity);
        }
    }
}
