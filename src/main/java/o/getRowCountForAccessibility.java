package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that routes its drawing and opacity through a reveal helper, which can call back
 * into the plain FrameLayout versions.
 */
public class getRowCountForAccessibility extends FrameLayout implements getSpaceForSpanRange {

    private final getColumnCountForAccessibility revealHelper;

    public getRowCountForAccessibility(Context context) {
        this(context, null);
    }

    public getRowCountForAccessibility(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until this line the helper is null, so any draw or isOpaque call made by the FrameLayout
        // constructor uses the plain FrameLayout path.
        revealHelper = new getColumnCountForAccessibility(this);
    }

    @Override
    public final void write() {
        revealHelper.IconCompatParcelizer();
    }

    @Override
    public final void IconCompatParcelizer() {
        revealHelper.write();
    }

    @Override
    public final getSpaceForSpanRange.write RemoteActionCompatParcelizer() {
        return revealHelper.RemoteActionCompatParcelizer();
    }

    @Override
    public void setRevealInfo(getSpaceForSpanRange.write revealInfo) {
        revealHelper.write(revealInfo);
    }

    @Override
    public final int AudioAttributesCompatParcelizer() {
        return revealHelper.write.getColor();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        getColumnCountForAccessibility helper = revealHelper;
        helper.write.setColor(color);
        // Changing the color does not redraw by itself, so the view is invalidated.
        helper.IconCompatParcelizer.invalidate();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        getColumnCountForAccessibility helper = revealHelper;
        helper.RemoteActionCompatParcelizer = drawable;
        helper.IconCompatParcelizer.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        getColumnCountForAccessibility helper = revealHelper;
        if (helper != null) {
            helper.read(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Calls FrameLayout's draw directly, so the helper can get the plain content without going
     * back through this draw().
     */
    @Override
    public final void RemoteActionCompatParcelizer(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        getColumnCountForAccessibility helper = revealHelper;
        return helper != null ?
                helper.read.read() &&
                        !helper.AudioAttributesCompatParcelizer()
                : super.isOpaque();
    }

    /**
     * Gives the helper FrameLayout's own opacity without going back through this isOpaque().
     */
    @Override
    public final boolean read() {
        return super.isOpaque();
    }
}
