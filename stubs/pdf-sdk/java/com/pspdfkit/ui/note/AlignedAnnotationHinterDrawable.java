// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.note;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Draws a note icon at one side of its bounds. */
public class AlignedAnnotationHinterDrawable extends Drawable {
    public enum HorizontalAlignment { RIGHT }

    public enum VerticalAlignment { CENTER }

    private final Drawable icon;

    /** The annotation and the theme are app classes (the caller's isRecyclable and _reportBase64EOF). */
    public AlignedAnnotationHinterDrawable(Drawable icon, Object annotation, Object theme, HorizontalAlignment horizontal, VerticalAlignment vertical) {
        this.icon = icon;
    }

    @Override
    public void draw(Canvas canvas) {
        int size = Math.min(icon.getIntrinsicWidth(), getBounds().height());
        int top = getBounds().centerY() - size / 2;
        icon.setBounds(getBounds().right - size, top, getBounds().right, top + size);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        icon.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
