/*
 * A Toolbar that wraps its context in the theme chosen by ff.b. It then sets its background, popup
 * theme and title color from a color set obtained through l.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.pspdfkit.internal.ef;
import com.pspdfkit.internal.ff;
import com.pspdfkit.internal.l;

public class getCurrentValue extends androidx.appcompat.widget.Toolbar {

    private ef colors;

    public getCurrentValue(final Context context) {
        // The wrapped context is passed to super so the toolbar is built with that theme. Every
        // constructor does the same and then calls applyTheme.
        super(new ContextThemeWrapper(context, ff.b(context)));
        applyTheme();
    }

    public getCurrentValue(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, ff.b(context)), attrs);
        applyTheme();
    }

    public getCurrentValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, ff.b(context)), attrs, defStyleAttr);
        applyTheme();
    }

    private void applyTheme() {
        // getContext returns the wrapped context here, so the colors reflect the theme applied in
        // the constructor.
        colors = new l(getContext()).c();
        setBackgroundColor(colors.a());
        setPopupTheme(colors.b());
        setTitleTextColor(colors.c());
    }
}
