/*
 * Callbacks for activity create, resume and destroy; only create receives the activity.
 */
package com.belrozo.videobox.conference.model.handler;

import us.zoom.androidlib.app.ZMActivity;

public interface ActivityHandler {
    void onActivityResume();

    void onActivityCreate(ZMActivity activity);

    void onActivityDestroy();
}
