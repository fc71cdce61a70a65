// Stand-in for the meeting SDK's Android library event task manager: runs tasks while its UI element is active, keeps the rest (one per name) until it is.
package us.zoom.androidlib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;

public final class EventTaskManager {
    private final IUIElement element;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedHashMap<String, EventAction> pending = new LinkedHashMap<>();
    private boolean active;

    public EventTaskManager(IUIElement element) {
        this.element = element;
    }

    public void push(String name, EventAction action) {
        if (active) {
            action.run(element);
        } else {
            pending.put(name, action);
        }
    }

    public void pushLater(final String name, final EventAction action) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push(name, action);
            }
        });
    }

    public void pushLater(EventAction action) {
        pushLater(action.getName(), action);
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            ArrayList<EventAction> tasks = new ArrayList<>(pending.values());
            pending.clear();
            for (EventAction task : tasks) {
                task.run(element);
            }
        }
    }

    public void clear() {
        handler.removeCallbacksAndMessages(null);
        pending.clear();
    }
}
