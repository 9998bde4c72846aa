package o;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class setKeyListener
{
    /**
     * Chooses by API level: 29 and up, then 28, then older levels. The handler is used only below
     * 28.
     */
    public static setTextAppearance.IconCompatParcelizer IconCompatParcelizer(final Context context, final Handler handler) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new setAllCaps(context);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return setSupportBackgroundTintList.IconCompatParcelizer(context);
        }
        return setAutoSizeTextTypeUniformWithPresetSizes.read(context, handler);
    }
}
