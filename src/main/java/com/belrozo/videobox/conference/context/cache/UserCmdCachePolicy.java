/*
 * Batches user ids per command code and passes each batch to a listener on the periodic tick from
 * CachePolicy. start(listener) creates one list per code in CMD_IDS, and cacheUserStatus appends
 * ids while started. flush() decides per code whether to deliver the batch, deliver it flagged as
 * overflow, or keep collecting. stop() drops the lists, the sizes and the listener. lastSizes
 * holds each list's size after the previous tick, and the growth test compares against it.
 */
package com.belrozo.videobox.conference.context.cache;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;

public final class UserCmdCachePolicy extends CachePolicy {
    public static final String TAG = "ZmUserCmdCachePolicy";
    public static final int MAX_CACHED_SIZE = 1000;
    public static final HashSet<Integer> CMD_SET = new HashSet<>();
    /**
     * Sets the flush order for the codes; CMD_SET holds the same nine values for membership
     * checks, and cmdLimits gives each code a limit of 5.
     */
    public static final int[] CMD_IDS = {5, 82, 10, 13, 23, 18, 17, 16, 15};
    public static SparseIntArray cmdLimits = new SparseIntArray();
    /**
     * Filled only by start(listener); if the base start() is used instead, this stays empty and
     * cacheUserStatus throws for any code in CMD_SET.
     */
    public SparseArray<List<Long>> cachedLists = new SparseArray<>();
    public SparseIntArray lastSizes = new SparseIntArray();
    public UserCmdListener listener;

    static {
        CMD_SET.add(5);
        CMD_SET.add(82);
        CMD_SET.add(10);
        CMD_SET.add(13);
        CMD_SET.add(23);
        CMD_SET.add(18);
        CMD_SET.add(17);
        CMD_SET.add(16);
        CMD_SET.add(15);
        cmdLimits.put(5, 5);
        cmdLimits.put(82, 5);
        cmdLimits.put(10, 5);
        cmdLimits.put(13, 5);
        cmdLimits.put(23, 5);
        cmdLimits.put(18, 5);
        cmdLimits.put(17, 5);
        cmdLimits.put(16, 5);
        cmdLimits.put(15, 5);
    }

    public final void start(UserCmdListener userCmdListener) {
        ZMLog.d(TAG, "start mStarted =%b", Boolean.valueOf(this.mStarted));
        if (!this.mStarted) {
            super.start();
            // super.start() only queues the first tick, so when this runs on the handler's thread
            // the lists exist before flush() first reads them.
            for (int cmd : CMD_IDS) {
                this.cachedLists.put(cmd, new ArrayList<>());
            }
            this.listener = userCmdListener;
        }
    }

    /**
     * Returns false when stopped or when the code is not cached, and true once the id is queued;
     * the same id may be queued more than once.
     */
    public final boolean cacheUserStatus(int cmd, long userId) {
        if (!this.mStarted) {
            return false;
        }
        if (CMD_SET.contains(Integer.valueOf(cmd))) {
            List<Long> list = this.cachedLists.get(cmd);
            if (list != null) {
                list.add(Long.valueOf(userId));
                return true;
            }
            throw new NullPointerException("onUserStatusChanged");
        }
        return false;
    }

    @Override
    public final void stop() {
        ZMLog.d(TAG, "end mStarted =%b", Boolean.valueOf(this.mStarted));
        if (!this.mStarted) {
            return;
        }
        super.stop();
        this.lastSizes.clear();
        this.cachedLists.clear();
        this.listener = null;
    }

    // Flushes once growth since the last tick has slowed; reports overflow when the list got large.
    private void flushCmd(int cmd) {
        List<Long> list = this.cachedLists.get(cmd);
        int size = list != null ? list.size() : 0;
        if (size != 0) {
            int limit = cmdLimits.get(cmd);
            // With periodMs 300 and limit 5, slowed means fewer than 30 ids arrived since the last
            // tick (integer division 300 / 10).
            boolean slowed = size - this.lastSizes.get(cmd, 0) < this.periodMs / (limit * 2);
            if (slowed && size > this.periodMs / limit || size >= MAX_CACHED_SIZE) {
                if (this.listener != null) {
                    this.listener.onFlush(true, cmd, list);
                }
                list.clear();
            } else if (slowed) {
                if (this.listener != null) {
                    this.listener.onFlush(false, cmd, list);
                }
                list.clear();
            }
            this.lastSizes.put(cmd, list.size());
        }
    }

    @Override
    public final void flush() {
        int size;
        for (int cmd : CMD_IDS) {
            List<Long> list = this.cachedLists.get(cmd);
            if (list == null) {
                size = 0;
            } else {
                size = list.size();
            }
            if (size != 0) {
                int limit = cmdLimits.get(cmd);
                // Same rule as flushCmd. With periodMs 300 and limit 5, going from 40 to 50 ids is
                // slowed and at most 60, so the batch is delivered normally. Going from 70 to 80
                // is slowed but over 60, so it is delivered as overflow. Going from 40 to 100 is
                // not slowed, so the list keeps collecting until it reaches 1000.
                boolean slowed = size - this.lastSizes.get(cmd, 0) < this.periodMs / (limit * 2);
                if (!slowed || size <= this.periodMs / limit) {
                    if (size >= MAX_CACHED_SIZE) {
                        if (this.listener != null) {
                            // The listener receives the live list, which is cleared right after
                            // onFlush returns, so the listener must copy anything it keeps.
                            this.listener.onFlush(true, cmd, list);
                        }
                        list.clear();
                    } else if (slowed) {
                        if (this.listener != null) {
                            this.listener.onFlush(false, cmd, list);
                        }
                        list.clear();
                    }
                } else {
                    if (this.listener != null) {
                        this.listener.onFlush(true, cmd, list);
                    }
                    list.clear();
                }
                // Stores 0 after a delivery, otherwise the kept size, as the baseline for the next
                // tick.
                this.lastSizes.put(cmd, list.size());
            }
        }
    }

    public interface UserCmdListener {
        void onFlush(boolean overflow, int cmd, List<Long> list);
    }
}
