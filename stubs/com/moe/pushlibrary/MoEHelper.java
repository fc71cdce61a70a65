// Stand-in for the push/engagement SDK's entry: records the events tracked and counts the unread inbox messages.
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.Properties;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoEHelper {

    private static MoEHelper instance;

    /** Events tracked, each as its name and its properties. */
    public final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    /** Inbox messages, true once read. */
    public final List<Boolean> inbox = new ArrayList<>();

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    /** Tracks an event. */
    public synchronized void trackEvent(String event, Properties properties) {
        // The event is only kept in this list; the SDK would queue it to send to its servers.
        events.add(new AbstractMap.SimpleEntry<>(event, new HashMap<>(properties.values)));
    }

    /** Counts the unread inbox messages. */
    public synchronized int c() {
        int unread = 0;
        for (Boolean read : inbox) {
            if (!read) {
                unread++;
            }
        }
        return unread;
    }
}
