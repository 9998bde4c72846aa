package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

@SuppressWarnings("all")
public final class getOnBackPressedDispatcher {

    /**
     * Delegates to the shared instance from onTitleChanged.write(); this class holds no state.
     */
    public static Drawable write(final Context context, final int drawableResId) {
        return onTitleChanged.write().write(context, drawableResId);
    }

    public static ColorStateList RemoteActionCompatParcelizer(final Context context, final int colorStateListResId) {
        return SubcomposeLayoutKt$SubcomposeLayout$6.RemoteActionCompatParcelizer(context, colorStateListResId);
    }
}
