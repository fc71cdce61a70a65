// Stand-in for the meeting SDK's Android library event action: a named task run against a UI element.
package us.zoom.androidlib.data.event;

import us.zoom.androidlib.data.IUIElement;

public abstract class EventAction {
    private final String name;

    public EventAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void run(IUIElement element);
}
