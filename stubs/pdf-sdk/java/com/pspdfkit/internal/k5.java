// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.util.SparseArray;

import java.util.Date;

/** An annotation's properties by numeric key, held in memory. */
public class k5 {
    private final SparseArray<Object> values = new SparseArray<>();

    public k5() {
    }

    public k5(k5 other) {
        for (int i = 0; i < other.values.size(); i++) {
            values.put(other.values.keyAt(i), other.values.valueAt(i));
        }
    }

    /** Sets a property; null removes it. */
    public synchronized void a(int key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void set(int key, Object value) {
        a(key, value);
    }

    public synchronized Integer a(int key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public synchronized Boolean a(int key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(int key, int defaultValue) {
        return a(key, defaultValue);
    }

    public Date getDate(int key) {
        return a(key, Date.class);
    }

    public synchronized Float a(int key, float defaultValue) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    /** The property if it is of the given type, else null. */
    public <T> T a(int key, Class<T> type) {
        return a(key, type, null);
    }

    public synchronized <T> T a(int key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /** A color as stored in the properties: opaque RGB. */
    public static int d(int color) {
        return color | 0xff000000;
    }
}
