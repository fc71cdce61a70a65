/*
 * Holds one monitoring event: four ints that identify it (category, action, value, reason) and
 * five maps of extras, keyed by small ints and holding boolean, int, long, string and double
 * values. Callers fill an EventBuilder through chained calls and pass the result of build() to
 * MonitorLogService.eventTrack. The event's fields are final, but the maps are the builder's own
 * instances, so their contents remain mutable and shared with the builder.
 */
package com.belrozo.videobox.tracking;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.collection.SparseArrayCompat;

import com.belrozo.videobox.ptapp.MonitorLogService;

/**
 * 监控事件
 */
public final class MonitorEvent {
    /**
     * Marks an absent reason. startEvent stores it.
     */
    public static final int NONE = -1;
    public final int category;
    public final int action;
    public final int value;
    public final int reason;
    public final SparseBooleanArray booleanValues;
    public final SparseIntArray intValues;
    public final SparseArray<String> stringValues;
    public final SparseArrayCompat<Long> longValues;
    public final SparseArray<Double> doubleValues;

    /**
     * Private, so events come only from EventBuilder.build. The maps are stored as given, without
     * copying.
     */
    private MonitorEvent(int category, int action, int value, int reason,
                         SparseBooleanArray booleanValues, SparseIntArray intValues,
                         SparseArrayCompat<Long> longValues, SparseArray<String> stringValues, SparseArray<Double> doubleValues) {
        this.category = category;
        this.action = action;
        this.value = value;
        this.reason = reason;
        this.booleanValues = booleanValues;
        this.intValues = intValues;
        this.longValues = longValues;
        this.stringValues = stringValues;
        this.doubleValues = doubleValues;
    }

    private boolean track() {
        return MonitorLogService.eventTrack(this);
    }

    public final int getCategory() {
        return category;
    }

    public final int getAction() {
        return action;
    }

    public final int getValue() {
        return value;
    }

    public final int getReason() {
        return reason;
    }

    public final SparseBooleanArray getBooleanValues() {
        return booleanValues;
    }

    public final SparseIntArray getIntValues() {
        return intValues;
    }

    public final SparseArrayCompat<Long> getLongValues() {
        return longValues;
    }

    public final SparseArray<String> getStringValues() {
        return stringValues;
    }

    public final SparseArray<Double> getDoubleValues() {
        return doubleValues;
    }

    /**
     * A new builder starts with category, action, value and reason all 0 and with empty maps.
     * Skipping both startEvent and setEvent therefore builds an event whose four numbers are all
     * 0.
     */
    public static final class EventBuilder {
        public int category;
        public int action;
        public int value;
        public int reason;
        public SparseBooleanArray booleanValues = new SparseBooleanArray();
        public SparseIntArray intValues = new SparseIntArray();
        public SparseArrayCompat<Long> longValues = new SparseArrayCompat<>();
        public SparseArray<String> stringValues = new SparseArray<>();
        public SparseArray<Double> doubleValues = new SparseArray<>();

        public EventBuilder() {
        }

        private EventBuilder putDouble(int key, double value) {
            doubleValues.put(key, value);
            return this;
        }

        /**
         * Sets only the value slot; category and action become 0 and reason becomes NONE. For
         * example, startEvent(2) yields 0, 0, 2, -1.
         */
        public final EventBuilder startEvent(int value) {
            this.category = 0;
            this.action = 0;
            this.value = value;
            this.reason = NONE;
            return this;
        }

        /**
         * Category is always forced to 0. The three arguments fill action, value and reason in
         * that order, so setEvent(1, 4, 6) gives action 1, value 4 and reason 6.
         */
        public final EventBuilder setEvent(int action, int value, int reason) {
            this.category = 0;
            this.action = action;
            this.value = value;
            this.reason = reason;
            return this;
        }

        /**
         * Always writes key 21, so a second putInt replaces the first value.
         */
        public final EventBuilder putInt(int value) {
            intValues.put(21, value);
            return this;
        }

        /**
         * Putting a key that is already present replaces its earlier value.
         */
        public final EventBuilder putLong(int key, long value) {
            longValues.put(key, value);
            return this;
        }

        public final EventBuilder putString(int key, String value) {
            stringValues.put(key, value);
            return this;
        }

        public final EventBuilder putBoolean(int key, boolean value) {
            booleanValues.put(key, value);
            return this;
        }

        /**
         * Hands over the builder's own maps, so any put made on this builder after build() also
         * shows up in the built event. Use a fresh builder for each event.
         */
        public final MonitorEvent build() {
            return new MonitorEvent(
                    category,
                    action,
                    value,
                    reason,
                    booleanValues,
                    intValues,
                    longValues,
                    stringValues,
                    doubleValues);
        }
    }
}
