/*
 * Compound view that inflates a fixed layout holding an icon ImageView and a label TextView, and
 * colors both with one color state list. Each of the three constructors reads the view's styled
 * attributes and passes them to init. init sets the activated state, the tint, the icon and the
 * label text, then recycles the TypedArray. setIcon applies the same tint to a later icon, and
 * setEnabled keeps both children's enabled state in step with this view.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bosch.boschevent.R;

public class IconLabelView extends RelativeLayout {
    ImageView icon;
    private TextView labelView;
    private ColorStateList tint;

    public IconLabelView(Context context) {
        super(context, null, 2130969709);
        // With no AttributeSet, only the theme's values for this styleable are read.
        init(context.getTheme().obtainStyledAttributes(R.styleable.pspdf__IconLabelView));
    }

    public IconLabelView(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969709);
        init(context.getTheme().obtainStyledAttributes(attrs, R.styleable.pspdf__IconLabelView, 2130969709, 0));
    }


    public IconLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context.getTheme().obtainStyledAttributes(attrs, R.styleable.pspdf__IconLabelView, defStyle, 0));
    }

    private void init(TypedArray t) {
        LayoutInflater.from(getContext()).inflate(2131624345, this, true);
        icon = (ImageView) findViewById(R.id.pspdf__icon);
        labelView = (TextView) findViewById(R.id.pspdf__label);
        setFocusable(true);
        // Attribute index 0 sets the activated state and defaults to false. Index 2 supplies the
        // tint and index 1 the icon resource.
        setActivated(t.getBoolean(0, false));
        ColorStateList colorStateList = t.getColorStateList(2);
        if (colorStateList != null) {
            tint = colorStateList;
        } else {
            // Without a tint attribute, a fixed color state list resource is used instead.
            tint = ContextCompat.getColorStateList(getContext(), 2131100025);
        }
        // -1 means no icon attribute was given; the ImageView is then left as the layout defines
        // it.
        int iconRes = t.getResourceId(1, -1);
        if (iconRes != -1) {
            Drawable drawable = getOnBackPressedDispatcher.write(getContext(), iconRes);
            if (drawable != null) {
                // mutate stops the tint from changing other users of the same drawable resource.
                drawable.mutate();
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(wrappedDrawable, tint);
                icon.setImageDrawable(wrappedDrawable);
            }
        }
        labelView.setTextColor(tint);
        CharSequence text = t.getText(R.styleable.pspdf__IconLabelView_pspdf__label);
        if (text != null) {
            labelView.setText(text);
        }
        // This returns the TypedArray to the pool, so t must not be read afterwards.
        t.recycle();
    }

    public void setEnabled(boolean z) {
        icon.setEnabled(z);
        labelView.setEnabled(z);
        super.setEnabled(z);
    }

    public void setIcon(Drawable i) {
        // i must be non-null, since mutate is called on it directly. It gets the same tint as the
        // label.
        i.mutate();
        Drawable wrappedIcon = DrawableCompat.wrap(i);
        DrawableCompat.setTintList(wrappedIcon, tint);
        icon.setImageDrawable(wrappedIcon);
    }
}
