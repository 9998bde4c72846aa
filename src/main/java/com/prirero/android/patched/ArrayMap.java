package com.prirero.android.patched;

import java.io.Serializable;


/**
 * Adds implementation of {@link Serializable} to {@link androidx.collection.ArrayMap}
 */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> implements Serializable {
    private static final long serialVersionUID = 3592750314939585933L;
}
