/*
 * Registration point for ActivityHandler instances; each add is undone by removing the same
 * instance.
 */
package com.belrozo.videobox.conference.model.node;

import com.belrozo.videobox.conference.model.handler.ActivityHandler;

public interface ActivityNodeBase {
    void addActivityHandler(ActivityHandler handler);

    void removeActivityHandler(ActivityHandler handler);
}
