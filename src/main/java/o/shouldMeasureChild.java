/*
 * TextView limited to four lines that shrinks its text while the last line is ellipsized. Each
 * measure pass drops the size by 2 px and measures again, stopping when the text fits or the size
 * is no longer above the minimum.
 */
package o;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

@Deprecated
public class shouldMeasureChild extends TextView {
    private float minTextSize;

    public shouldMeasureChild(Context context) {
        super(context);
        init();
    }

    public shouldMeasureChild(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public shouldMeasureChild(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        setMaxLines(4);
        setTextSize(2, 18.0f);
        // The minimum is about 77 percent of 18sp; for example, 36 px gives roughly 27.7 px.
        this.minTextSize = getTextSize() / 1.3f;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Layout layout = getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // Shrinks only when all four lines are used, the last one is cut off, and the size is
            // still above the minimum.
            if (lineCount == 4 && layout.getEllipsisCount(lineCount - 1) > 0 && getTextSize() > this.minTextSize) {
                setTextSize(0, getTextSize() - 2.0f);
                // Measuring again runs onMeasure again, so from 36 px the size goes 34, 32, 30, 28
                // and then 26, since 28 is still above 27.7.
                measure(i, i2);
            }
        }
    }
}
