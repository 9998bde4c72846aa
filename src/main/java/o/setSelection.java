/*
 * Declares a loader contract built on Glide types: one method starts work with a Priority and a
 * nested callback that gets either a T or an Exception, and others report the DataSource and the
 * Class of T.
 */
package o;

public interface setSelection<T> {
    interface IconCompatParcelizer<T> {
        void AudioAttributesCompatParcelizer(Exception exc);

        void AudioAttributesCompatParcelizer(T t);
    }

    void AudioAttributesCompatParcelizer();

    void IconCompatParcelizer();

    com.bumptech.glide.load.DataSource RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(com.bumptech.glide.Priority priority, IconCompatParcelizer<? super T> dataCallback);

    Class<T> write();
}
