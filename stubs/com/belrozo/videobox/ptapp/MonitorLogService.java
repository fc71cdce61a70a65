// Stand-in for the meeting engine's monitor log service: keeps every event it is given, in order.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.tracking.MonitorEvent;

import java.util.ArrayList;
import java.util.List;

public final class MonitorLogService {
    public static final List<MonitorEvent> events = new ArrayList<>();

    private MonitorLogService() {
    }

    public static boolean eventTrack(MonitorEvent event) {
        return event != null && events.add(event);
    }
}
