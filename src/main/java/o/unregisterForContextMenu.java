/*
 * Drawable that fills a shape with a background color and draws centered text on top, with a
 * slightly darker border color derived from the background. The nested read class is a fluent
 * builder that implements both builder interfaces. Its setters store a value and return the same
 * object, and read(text, color) switches the shape to an oval and constructs the drawable from the
 * builder's fields. Width, height and font size left at -1 are resolved from the bounds each time
 * the drawable is drawn.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public final class unregisterForContextMenu extends ShapeDrawable {
    private final RectShape shape;
    private final String text;
    private final Paint textPaint;
    private final int height;
    private final int borderThickness;
    private final Paint borderPaint;
    private final float offset;
    private final int fontSize;
    private final int width;

    /**
     * Setter stage of the builder: the implementation in read maps write(int) to width,
     * RemoteActionCompatParcelizer(int) to height, write() to a fixed font size and read() to bold
     * text, and IconCompatParcelizer() moves on to the stage that builds.
     */
    public interface RemoteActionCompatParcelizer {
        AudioAttributesCompatParcelizer IconCompatParcelizer();

        RemoteActionCompatParcelizer RemoteActionCompatParcelizer(int height);

        RemoteActionCompatParcelizer read();

        RemoteActionCompatParcelizer write();

        RemoteActionCompatParcelizer write(int width);
    }

    /**
     * Build stage: either returns to the setter stage or creates the drawable from a text and a
     * background color.
     */
    public interface AudioAttributesCompatParcelizer {
        RemoteActionCompatParcelizer AudioAttributesCompatParcelizer();

        unregisterForContextMenu read(String text, int color);
    }

    public static final class read implements RemoteActionCompatParcelizer, AudioAttributesCompatParcelizer {
        String text;
        int color;
        public int MediaBrowserCompat$CustomActionResultReceiver;
        int width;
        int height;
        RectShape shape;
        Typeface font;
        int fontSize;
        boolean isBold;

        /**
         * A value of -1 for width, height and font size marks it as unset, so draw falls back to
         * the bounds. The text color -1 packs to opaque white in ARGB.
         */
        private read() {
            this.text = "";
            this.color = -7829368;
            this.MediaBrowserCompat$CustomActionResultReceiver = -1;
            this.width = -1;
            this.height = -1;
            this.shape = new RectShape();
            this.font = Typeface.create("sans-serif-light", 0);
            this.fontSize = -1;
            this.isBold = false;
        }

        /**
         * The byte argument is ignored; this only applies the private defaults.
         */
        public read(byte b) {
            this();
        }

        public final RemoteActionCompatParcelizer write(int width) {
            this.width = width;
            return this;
        }

        public final RemoteActionCompatParcelizer RemoteActionCompatParcelizer(int height) {
            this.height = height;
            return this;
        }

        public final RemoteActionCompatParcelizer write() {
            // Fixes the text size at 39 pixels instead of half the smaller side of the drawable.
            this.fontSize = 39;
            return this;
        }

        public final RemoteActionCompatParcelizer read() {
            this.isBold = true;
            return this;
        }

        public final AudioAttributesCompatParcelizer IconCompatParcelizer() {
            return this;
        }

        // Builds a round drawable showing the given text on the given background color
        public final unregisterForContextMenu read(String text, int color) {
            // Replaces the default RectShape, so every drawable built through this method is oval,
            // and the builder keeps the oval for any later build.
            this.shape = new OvalShape();
            this.color = color;
            this.text = text;
            return new unregisterForContextMenu(this, (byte) 0);
        }

        public final RemoteActionCompatParcelizer AudioAttributesCompatParcelizer() {
            return this;
        }
    }

    /**
     * Package-level entry point; the byte argument only distinguishes it from the private
     * constructor.
     */
    unregisterForContextMenu(read builder, byte b) {
        this(builder);
    }

    private unregisterForContextMenu(read builder) {
        // Hands the shape to ShapeDrawable, whose own paint fills it in super.draw; that paint
        // gets the background color at the end of this constructor.
        super(builder.shape);
        this.shape = builder.shape;
        this.height = builder.height;
        this.width = builder.width;
        this.offset = 0.0f;
        this.text = builder.text;
        int color = builder.color;
        this.fontSize = builder.fontSize;
        this.textPaint = new Paint();
        this.textPaint.setColor(builder.MediaBrowserCompat$CustomActionResultReceiver);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(builder.isBold);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTypeface(builder.font);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setStrokeWidth(0.0f);
        this.borderThickness = 0;
        this.borderPaint = new Paint();
        // Border is drawn in a slightly darker shade of the background color
        this.borderPaint.setColor(Color.rgb((int) (Color.red(color) * 0.9f), (int) (Color.green(color) * 0.9f), (int) (Color.blue(color) * 0.9f)));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderThickness);
        // getPaint is the ShapeDrawable fill paint, so this color is what super.draw paints inside
        // the shape.
        getPaint().setColor(color);
    }

    // PixelFormat.TRANSLUCENT
    public final int getOpacity() {
        return -3;
    }

    public final void draw(Canvas canvas) {
        // The shape is painted first so the text lands on top. The canvas is then translated to
        // the bounds' top-left so the text coordinates below are relative to the drawable.
        super.draw(canvas);
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int width = this.width;
        if (width < 0) {
            width = bounds.width();
        }
        int height = this.height;
        if (height < 0) {
            height = bounds.height();
        }
        int size = this.fontSize;
        if (size < 0) {
            // With no fixed font size and bounds of 100 by 60, the text size becomes 60 / 2 = 30
            // pixels.
            size = Math.min(width, height) / 2;
        }
        this.textPaint.setTextSize(size);
        // Ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // and centers the glyphs vertically on height / 2. Horizontal centering comes from
        // Align.CENTER at width / 2.
        canvas.drawText(this.text, width / 2, height / 2 - (this.textPaint.descent() + this.textPaint.ascent()) / 2.0f, this.textPaint);
        // Undoes the translation so the caller's canvas state is unchanged after drawing.
        canvas.restoreToCount(save);
    }

    /**
     * Alpha and the color filter reach only the text paint; the background fill is not affected.
     */
    public final void setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
    }

    /**
     * Returns -1 when no width was set, which Android treats as having no intrinsic size; the same
     * holds for the height.
     */
    public final int getIntrinsicWidth() {
        return this.width;
    }

    public final int getIntrinsicHeight() {
        return this.height;
    }

    /**
     * Starts a new builder at the build stage, with every field at its default.
     */
    public static AudioAttributesCompatParcelizer IconCompatParcelizer() {
        return new read();
    }
}
