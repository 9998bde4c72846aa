// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A page placeholder: the page's size and background, with a border. */
public class am extends Drawable {
    private final Paint fill = new Paint();
    private final Paint border;
    private final int width;
    private final int height;
    private final float cornerRadius;

    public am(int color, int width, int height, Paint border, Paint highlight, float cornerRadius, boolean highlighted, boolean alignStart, boolean alignEnd) {
        fill.setColor(color);
        this.border = highlighted ? highlight : border;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fill);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, border);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        fill.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
