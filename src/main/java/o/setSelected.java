package o;

import androidx.lifecycle.LiveData;

public final class setSelected<V> extends AndroidViewHolder$update$1<V> {
    private LiveData<V> mSource;

    setSelected() {
    }

    public final void IconCompatParcelizer(LiveData<V> liveData) {
        LiveData<V> liveData2 = mSource;
        // The previous source is detached before the new one is attached, so only one source feeds
        // this at a time.
        if (liveData2 != null) {
            AndroidViewHolder$update$1.read previousSource = AudioAttributesImplBaseParcelizer_3.AudioAttributesCompatParcelizer(liveData2);
            if (previousSource != null) {
                previousSource.IconCompatParcelizer.RemoteActionCompatParcelizer(previousSource);
            }
        }
        mSource = liveData;
        super.RemoteActionCompatParcelizer(liveData, this::RemoteActionCompatParcelizer);
    }

    @Override
    public final V AudioAttributesCompatParcelizer() {
        LiveData<V> liveData = mSource;
        // Returns null until a source has been set.
        return liveData == null ? null : liveData.AudioAttributesCompatParcelizer();
    }
}
