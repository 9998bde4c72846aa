package com.prirero.android.patched;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;


/**
 * Adds implementation of {@link Serializable} to {@link androidx.collection.ArrayMap}
 */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> implements Serializable {
    private static final long serialVersionUID = 3592750314939585933L;

    // The superclass is not Serializable, so its entries are written and read here.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeObject(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        for (int n = in.readInt(); n > 0; n--) {
            put((K) in.readObject(), (V) in.readObject());
        }
    }
}
