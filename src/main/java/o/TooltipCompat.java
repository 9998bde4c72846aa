/*
 * Sets a view's tooltip with the platform View method on API 26 and later, and with AndroidX
 * TooltipCompat before that.
 */
package o;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(charSequence);
        } else {
            androidx.appcompat.widget.TooltipCompat.setTooltipText(view, charSequence);
        }
    }
}
