/*
 * String values stored by string key, which can be turned into a byte array and loaded back from
 * one.
 */
package o;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * Generic key value store.
 */
public interface KeyValueStore {

    String getString(String key);

    void putString(String key, String value);

    boolean contains(String key);

    byte[] toByteArray();

    Iterator<String> keys();

    void load(@NonNull byte[] bytes);
}
