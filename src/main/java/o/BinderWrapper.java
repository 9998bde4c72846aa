/*
 * Wraps an IBinder so that equality and hashing go to the binder, making two wrappers of the same
 * binder equal.
 */
package o;

import android.os.IBinder;

class BinderWrapper implements Camera2CameraImpl$InternalState {

    private final IBinder binder;

    BinderWrapper(final IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof BinderWrapper && ((BinderWrapper) o).binder.equals(binder);
    }

    @Override
    public int hashCode() {
        return binder.hashCode();
    }
}
