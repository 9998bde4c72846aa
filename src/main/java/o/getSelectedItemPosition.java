/*
 * A Glide Encoder of Resource<T> that also reports the EncodeStrategy for given Options.
 */
package o;

public interface getSelectedItemPosition<T>
    extends com.bumptech.glide.load.Encoder<com.bumptech.glide.load.engine.Resource<T>> {
  com.bumptech.glide.load.EncodeStrategy RemoteActionCompatParcelizer(com.bumptech.glide.load.Options options);
}
