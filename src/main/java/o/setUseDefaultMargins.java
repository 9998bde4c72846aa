/*
 * Loads a value from a content Uri through a ContentResolver, hands it to a callback and keeps it
 * so it can be released later. Subclasses supply the open step (write) and the release step (the
 * one-argument RemoteActionCompatParcelizer). A successful load must come before
 * IconCompatParcelizer(), because that method only acts on the stored value. The source is always
 * reported as DataSource.LOCAL.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class setUseDefaultMargins<T> implements setSelection<T> {
    private final ContentResolver contentResolver;
    /**
     * Set only when the open step returns; stays null if it threw, so the release step is then
     * skipped.
     */
    private T data;
    private final Uri uri;

    @Override
    public final void AudioAttributesCompatParcelizer() {
    }

    @Override
    public final DataSource RemoteActionCompatParcelizer() {
        return DataSource.LOCAL;
    }

    protected abstract void RemoteActionCompatParcelizer(T t) throws IOException;

    protected abstract T write(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public setUseDefaultMargins(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Priority priority, setSelection.IconCompatParcelizer<? super T> callback) {
        // The value is stored before the callback runs, so a release triggered from the callback
        // still finds it.
        try {
            T result = write(this.uri, this.contentResolver);
            this.data = result;
            callback.AudioAttributesCompatParcelizer(result);
        } catch (FileNotFoundException e) {
            // A FileNotFoundException goes to the callback's failure overload instead of
            // propagating, and the stored value is left unchanged.
            callback.AudioAttributesCompatParcelizer(e);
        }
    }

    @Override
    public final void IconCompatParcelizer() {
        T t = this.data;
        if (t != null) {
            try {
                // Any IOException from the release step is swallowed, so cleanup never throws.
                RemoteActionCompatParcelizer(t);
            } catch (IOException unused) {
            }
        }
    }
}
