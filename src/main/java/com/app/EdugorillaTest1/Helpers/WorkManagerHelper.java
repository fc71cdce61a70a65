/*
 * Maps an exam id to its array of schedule ids in a static map, so every instance sees the same
 * entries.
 */
package com.app.EdugorillaTest1.Helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the work scheduled for each paused exam, by exam id.
 */
public class WorkManagerHelper {
    private static final Map<String, String[]> schedules = new HashMap<>();

    public void WorkInit(String id, String[] ids) {
        // A second call with the same id replaces the earlier array.
        schedules.put(id, ids);
    }

    public void deleteSchedule(String id) {
        schedules.remove(id);
    }
}
