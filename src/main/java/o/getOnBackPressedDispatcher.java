/*
 * Static helpers that load a drawable or a color state list by resource id through
 * AppCompatResources and return that lookup's result unchanged.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("all")
public final class getOnBackPressedDispatcher {

    public static Drawable write(final Context context, final int drawableResId) {
        return AppCompatResources.getDrawable(context, drawableResId);
    }

    /**
     * The resource id is passed straight through, with no caching or null handling here.
     */
    public static ColorStateList RemoteActionCompatParcelizer(final Context context, final int colorStateListResId) {
        return AppCompatResources.getColorStateList(context, colorStateListResId);
    }
}
