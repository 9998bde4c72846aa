/*
 * Caches the LockProperties loaded through a filterStartObject source and passes lock-data reads
 * and saves straight through to it.
 */
package o;

import com.prirero.android.lock.data.LockProperties;

public final class includeProperty implements _includeScalar {
    private final filterStartObject source;
    LockProperties properties;

    public includeProperty(filterStartObject value) {
        this.source = value;
    }

    @Override
    public final void RemoteActionCompatParcelizer(write callback) {
        // Loaded once; calls made before the first load delivers each start their own load.
        if (properties == null) {
            source.read(new filterStartObject.write<LockProperties>() {
                @Override
                public final void write(LockProperties value) {
                    includeProperty.this.properties = value;
                    callback.AudioAttributesCompatParcelizer(value);
                }

                // The source's completion signal is ignored when loading properties.
                @Override
                public final void IconCompatParcelizer() {
                    // no-op
                }
            });
        } else {
            callback.AudioAttributesCompatParcelizer(properties);
        }
    }

    @Override
    public final getDataStream IconCompatParcelizer() {
        return this.source.write();
    }

    @Override
    public final void IconCompatParcelizer(final getDataStream value, final AudioAttributesCompatParcelizer listener) {
        this.source.read(value, new filterStartObject.write<getDataStream>() {
            @Override
            public final void write(getDataStream data) {
                // no-op
            }

            // Only the save's completion signal notifies the listener; the data callback above
            // does nothing.
            @Override
            public final void IconCompatParcelizer() {
                listener.RemoteActionCompatParcelizer();
            }
        });
    }
}
