/*
 * Queues user events per event type (0, 1 and 2) and passes each queue to a listener on the
 * periodic tick from CachePolicy. It uses the same slowed-growth rule as the command cache, with
 * per-type limits set in the constructor. start(listener) creates the three queues, and
 * cacheUserEvent appends while started. flush() checks types 0, 1 and 2 in that order, and stop()
 * drops the queues, the sizes and the listener.
 */
package com.belrozo.videobox.conference.context.cache;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;

public final class UserEventCachePolicy extends CachePolicy {
    public static final String TAG = "ZmUserEventCachePolicy";
    public SparseIntArray lastSizes = new SparseIntArray();
    public SparseArray<List<UserEventInfo>> pendingEvents = new SparseArray<>();
    public UserEventListener listener;

    public SparseIntArray rateLimits = new SparseIntArray();
    public SparseIntArray maxCounts = new SparseIntArray();

    public UserEventCachePolicy() {
        // With periodMs 300, types 0 and 1 (limit 10) count as slowed under 15 new events per tick
        // and overflow above 30 queued; type 2 (limit 5) uses 30 and 60.
        rateLimits.put(0, 10);
        rateLimits.put(2, 5);
        rateLimits.put(1, 10);

        // A queue at or above its cap forces an overflow delivery whatever its growth.
        maxCounts.put(0, 1000);
        maxCounts.put(2, 1500);
        maxCounts.put(1, 1000);
    }

    // Flushes once growth since the last tick has slowed; reports overflow when the list got large.
    private void flushType(int type) {
        List<UserEventInfo> list = this.pendingEvents.get(type);
        int size = list != null ? list.size() : 0;
        if (size != 0) {
            int limit = this.rateLimits.get(type);
            boolean slowed = size - this.lastSizes.get(type, 0) < this.periodMs / (limit * 2);
            if (slowed && size > this.periodMs / limit || size >= this.maxCounts.get(type, 0)) {
                if (this.listener != null) {
                    this.listener.onFlush(true, type, list);
                }
                // The listener receives the live queue, which is cleared once onFlush returns.
                list.clear();
            } else if (slowed) {
                if (this.listener != null) {
                    this.listener.onFlush(false, type, list);
                }
                list.clear();
            }
            this.lastSizes.put(type, list.size());
        }
    }

    public final void start(UserEventListener userEventListener) {
        ZMLog.d(TAG, "start mStarted =%b", Boolean.valueOf(this.mStarted));
        if (!this.mStarted) {
            super.start();
            this.pendingEvents.put(0, new ArrayList<>());
            this.pendingEvents.put(2, new ArrayList<>());
            this.pendingEvents.put(1, new ArrayList<>());
            this.listener = userEventListener;
        }
    }

    /**
     * Throws NullPointerException for a type with no queue: any type other than 0, 1 or 2, or any
     * type after a start through the base start().
     */
    public final boolean cacheUserEvent(int type, long userId, long uuid, int flag) {
        if (!this.mStarted) {
            return false;
        }
        List<UserEventInfo> list = this.pendingEvents.get(type);
        if (list != null) {
            list.add(new UserEventInfo(userId, uuid, flag));
            return true;
        }
        throw new NullPointerException("onReceiveUserEvent");
    }

    @Override
    public final void stop() {
        ZMLog.d(TAG, "end mStarted =%b", Boolean.valueOf(this.mStarted));
        if (!this.mStarted) {
            return;
        }
        super.stop();
        this.lastSizes.clear();
        this.pendingEvents.clear();
        this.listener = null;
    }

    @Override
    public final void flush() {
        flushType(0);
        flushType(1);
        flushType(2);
    }

    public interface UserEventListener {
        void onFlush(boolean overflow, int type, List<UserEventInfo> list);
    }
}
