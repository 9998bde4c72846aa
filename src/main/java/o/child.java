/*
 * Drawable that paints a right-pointing chevron filling the whole canvas, in a default colour or a
 * given one. Alpha and colour filters are ignored, and getOpacity returns 0.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class child extends Drawable {
    private int color;

    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final int getOpacity() {
        return 0;
    }

    public child() {
        this.color = -12303292;
    }

    public child(Integer color) {
        this.color = -12303292;
        // A null colour keeps the default.
        if (color != null) {
            this.color = color;
        }

    }

    // Draws a right-pointing chevron across the canvas.
    public final void draw(Canvas canvas) {
        // Bounds are reset to the canvas on every draw, so the chevron scales with the canvas and
        // not with bounds set elsewhere.
        this.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawColor(0);
        Paint paint = new Paint();
        paint.setColor(this.color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is a tenth of the height. For example, height 40 gives stroke 4 and offset 1
        // by integer division, so the lines meet at centre y plus 1 and minus 1.
        int strokeWidth = this.getBounds().height() / 10;
        paint.setStrokeWidth((float)strokeWidth);
        float centerX = (float)this.getBounds().centerX();
        float centerY = (float)this.getBounds().centerY();
        float offset = (float)(strokeWidth / 4);
        // The upper stroke runs from the top-left corner to just below the centre and the lower
        // one from just above the centre to the bottom-left corner; the offset makes the two
        // overlap at the tip.
        canvas.drawLine(0.0F, 0.0F, centerX, centerY + offset, paint);
        canvas.drawLine((float)this.getBounds().centerX(), (float)this.getBounds().centerY() - offset, 0.0F, (float)this.getBounds().height(), paint);
    }
}
