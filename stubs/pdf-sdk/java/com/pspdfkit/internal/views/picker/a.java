// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.views.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/** A grid of color swatches, five to a row; a tap picks a color. */
public class a extends View {
    /** Told of the color picked. */
    public interface a_2 {
        void a(a view, int color);
    }

    private static final int COLUMNS = 5;
    private final List<Integer> colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2 listener;
    private boolean showSelection;
    private int selected;

    public a(Context context, List<Integer> colors, boolean showSelection) {
        super(context);
        this.colors = colors;
        this.showSelection = showSelection;
    }

    public void setShowSelectionIndicator(boolean show) {
        showSelection = show;
        invalidate();
    }

    public void setOnColorPickedListener(a_2 listener) {
        this.listener = listener;
    }

    /** Marks a color as picked. */
    public void b(int color) {
        selected = color;
        invalidate();
    }

    /** The height of one row of swatches for a width. */
    public int a(int width) {
        return width / COLUMNS;
    }

    private int rows() {
        return (colors.size() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(a(width) * rows(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = a(getWidth());
        for (int i = 0; i < colors.size(); i++) {
            float x = (i % COLUMNS + 0.5f) * cell;
            float y = (i / COLUMNS + 0.5f) * cell;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawCircle(x, y, cell * 0.35f, paint);
            if (showSelection && colors.get(i) == selected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(cell * 0.05f);
                paint.setColor(0xff808080);
                canvas.drawCircle(x, y, cell * 0.45f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int cell = a(getWidth());
        if (event.getAction() != MotionEvent.ACTION_UP || cell == 0) {
            return true;
        }
        int index = (int) (event.getY() / cell) * COLUMNS + (int) (event.getX() / cell);
        if (index >= 0 && index < colors.size() && event.getX() < cell * COLUMNS) {
            b(colors.get(index));
            if (listener != null) {
                listener.a(this, selected);
            }
        }
        return true;
    }
}
