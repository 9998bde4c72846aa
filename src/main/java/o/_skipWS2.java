/*
 * Image view that scales its drawable to cover the whole display, keeping it centred and cropping
 * any overflow. Fitting runs when the view gets its frame or a new drawable, but only while
 * alreadyRendered is false. A successful fit sets the flag, so later layouts leave the matrix
 * alone. Calling setAlreadyRendered(false) lets the next frame or drawable refit.
 */
package o;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

public class _skipWS2 extends closeOptionsMenu {

    private boolean alreadyRendered = false;

    public _skipWS2(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public _skipWS2(Context context) {
        this(context, null, 0);
    }

    public _skipWS2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /*
     * Overrides
     */

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Fits before super.setFrame so the matrix is already in place when the frame is applied.
        if (!alreadyRendered) {
            fitDrawableToScreen();
        }
        return super.setFrame(l, t, r, b);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Checked after super.setImageDrawable so getDrawable already returns the new drawable.
        if (!alreadyRendered) {
            fitDrawableToScreen();
        }
    }

    /*
     * Drawable only render
     */

    public void setAlreadyRendered(boolean alreadyRendered) {
        this.alreadyRendered = alreadyRendered;
    }

    /**
     * Cover scaling example: with a 1080x1920 display and a 540x480 drawable the scale is
     * max(1920/480, 1080/540) = 4. That gives 2160x1920, which fills the height and overflows the
     * width equally on both sides.
     */
    private void fitDrawableToScreen() {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            // Without a drawable the flag stays false, so the next frame or drawable tries again.
            return;
        }
        Matrix matrix = new Matrix();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        WindowManager windowManager =
                (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // Uses the default display's size, not the view's bounds, so the fit targets the full
        // screen.
        display.getSize(size);

        int screenWidth = size.x;
        int screenHeight = size.y;

        float scale = Math.max((float) screenHeight / (float) drawableHeight,
                (float) screenWidth / (float) drawableWidth);

        // Moves the drawable's centre to the origin, scales about that origin, then moves it to
        // the screen centre.
        matrix.setTranslate(-(float) drawableWidth / 2.0f, -(float) drawableHeight / 2.0f);
        matrix.postScale(scale, scale, 0.0f, 0.0f);
        matrix.postTranslate((float) screenWidth / 2.0f, (float) screenHeight / 2.0f);
        setImageMatrix(matrix);
        alreadyRendered = true;
    }
}
