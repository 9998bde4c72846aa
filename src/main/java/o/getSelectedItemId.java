/*
 * A Glide Key that transforms a Resource<T> for a context and target width and height, returning
 * the resulting Resource<T>.
 */
package o;

import android.content.Context;

public interface getSelectedItemId<T> extends com.bumptech.glide.load.Key {

    com.bumptech.glide.load.engine.Resource<T> AudioAttributesCompatParcelizer(Context context,
                                                               com.bumptech.glide.load.engine.Resource<T> input, int outWidth,
                                                               int outHeight);
}
