/*
 * A FrameLayout that supports Material's circular reveal by handing every CircularRevealWidget
 * call to one CircularRevealHelper. Drawing and opacity go through the helper, which calls back
 * into actualDraw and actualIsOpaque to reach the plain FrameLayout behaviour, so the reveal clip
 * and scrim wrap the normal rendering.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class getRowCountForAccessibility extends FrameLayout implements CircularRevealWidget {

    private final CircularRevealHelper revealHelper;

    public getRowCountForAccessibility(Context context) {
        this(context, null);
    }

    public getRowCountForAccessibility(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is given this view so it can call back the actual* methods; the field is
        // assigned only after super returns.
        revealHelper = new CircularRevealHelper(this);
    }

    @Override
    public final void buildCircularRevealCache() {
        revealHelper.buildCircularRevealCache();
    }

    @Override
    public final void destroyCircularRevealCache() {
        revealHelper.destroyCircularRevealCache();
    }

    @Override
    public final CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealHelper.getRevealInfo();
    }

    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        revealHelper.setRevealInfo(revealInfo);
    }

    @Override
    public final int getCircularRevealScrimColor() {
        return revealHelper.getCircularRevealScrimColor();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        // The helper sets the color and invalidates the view, since a new color does not redraw by itself.
        revealHelper.setCircularRevealScrimColor(color);
    }

    @Override
    public Drawable getCircularRevealOverlayDrawable() {
        return revealHelper.getCircularRevealOverlayDrawable();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        revealHelper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        CircularRevealHelper helper = revealHelper;
        // The field is still null while the FrameLayout constructor runs, so a draw during
        // super(...) falls back to the plain View drawing.
        if (helper != null) {
            helper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void actualDraw(Canvas canvas) {
        // Reaches FrameLayout.draw directly, skipping the override above that routes through the
        // helper.
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        CircularRevealHelper helper = revealHelper;
        // Same null guard as draw, since isOpaque can run before the helper exists.
        return helper != null ?
                helper.isOpaque()
                : super.isOpaque();
    }

    @Override
    public final boolean actualIsOpaque() {
        return super.isOpaque();
    }
}
