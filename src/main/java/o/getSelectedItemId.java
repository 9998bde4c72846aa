package o;

import android.content.Context;

public interface getSelectedItemId<T> extends ensureList {

    /**
     * Takes the input plus the target width and height and returns a result of the same type.
     */
    LifecycleCoroutineScopeImpl<T> AudioAttributesCompatParcelizer(Context context,
                                                               LifecycleCoroutineScopeImpl<T> input, int outWidth,
                                                               int outHeight);
}
