/*
 * Empty implementation of ProcessStatusListener, so a subclass overrides only the callbacks it
 * needs and the rest do nothing.
 */
package com.belrozo.videobox.common.process;

import android.app.Activity;

public class ProcessStatusAdapter implements ProcessStatusMonitor.ProcessStatusListener {

    @Override
    public void onProcessMoveToFront(Activity activity) {

    }

    @Override
    public void onActivityMoveToFront(Activity activity) {

    }

    @Override
    public void onProcessMoveToBack() {

    }
}
