/*
 * Runs a repeating flush on an Android Handler. start() queues message 1 at once. Each handled
 * message calls the subclass's flush() and queues the next message periodMs later. stop() clears
 * the flag and every queued message, so the loop ends.
 */
package com.belrozo.videobox.conference.context.cache;

import android.os.Handler;
import android.os.Message;

public abstract class CachePolicy {
    public static final int DEFAULT_PERIOD_MS = 300;
    public final int kind = 1;
    public long periodMs = DEFAULT_PERIOD_MS;
    public boolean mStarted = false;

    public CachePolicy() {
    }

    public CachePolicy(long periodMs) {
        this.periodMs = periodMs;
    }

    public abstract void flush();

    public final void start() {
        this.mStarted = true;
        // Removing any pending tick first keeps a second start() from running two loops.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    public void stop() {
        this.mStarted = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    // While started, flushes the cache and schedules itself again every periodMs.
    public Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message.what != 1) {
                super.handleMessage(message);
            } else if (CachePolicy.this.mStarted) {
                CachePolicy.this.flush();
                mHandler.sendEmptyMessageDelayed(1, CachePolicy.this.periodMs);
            }
        }
    };
}
