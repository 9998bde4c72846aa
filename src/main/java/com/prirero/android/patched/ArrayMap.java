package com.prirero.android.patched;

import java.io.Serializable;

import o.setSwitchTextAppearance;

/**
 * Adds implementation of {@link Serializable} to {@link setSwitchTextAppearance}
 */
public class ArrayMap<K, V> extends setSwitchTextAppearance<K, V> implements Serializable {
    private static final long serialVersionUID = 3592750314939585933L;
}
