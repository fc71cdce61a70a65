// Stand-in for the meeting SDK's Android library base activity: a FragmentActivity that is active while resumed and owns an event task manager.
package us.zoom.androidlib.app;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.util.EventTaskManager;

public class ZMActivity extends FragmentActivity implements IUIElement {
    private EventTaskManager eventTaskManager = new EventTaskManager(this);
    private boolean active;

    public boolean isActive() {
        return active;
    }

    @Nullable
    public EventTaskManager getEventTaskManager() {
        return eventTaskManager;
    }

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        if (eventTaskManager == null) {
            throw new NullPointerException("EventTaskManager is null after onDestroy");
        }
        return eventTaskManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        eventTaskManager.setActive(true);
    }

    @Override
    protected void onPause() {
        active = false;
        eventTaskManager.setActive(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        eventTaskManager.clear();
        eventTaskManager = null;
        super.onDestroy();
    }
}
