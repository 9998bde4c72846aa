/*
 * A MediatorLiveData that follows exactly one source at a time and forwards each of its values
 * through setValue. Swapping sources removes the previous one first, so only the newest source's
 * values reach observers.
 */
package o;

import androidx.lifecycle.LiveData;

public final class setSelected<V> extends androidx.lifecycle.MediatorLiveData<V> {
    private LiveData<V> mSource;

    setSelected() {
    }

    public final void IconCompatParcelizer(LiveData<V> liveData) {
        LiveData<V> liveData2 = mSource;
        // Removing the old source before adding the new one stops stale values from the previous
        // source being forwarded.
        if (liveData2 != null) {
            removeSource(liveData2);
        }
        mSource = liveData;
        super.addSource(liveData, this::setValue);
    }

    @Override
    public final V getValue() {
        LiveData<V> liveData = mSource;
        return liveData == null ? null : liveData.getValue();
    }
}
