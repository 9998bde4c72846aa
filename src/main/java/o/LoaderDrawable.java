/*
 * A drawable that draws through one delegate (drawer) and animates through another (segments). The
 * constructor hands this drawable to each delegate. The visibility override stops or starts the
 * segments animation. draw paints the track with two paints and then draws one piece per segment.
 * Intrinsic width and height both come from drawer.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class LoaderDrawable<S extends animateChangeImpl> extends convertToAbsoluteDirection {
    getSwipeVelocityThreshold<S> drawer;
    getSwipeThreshold<ObjectAnimator> segments;

    LoaderDrawable(Context context, animateChangeImpl indeterminateDrawable, getSwipeVelocityThreshold<S> drawingDelegate,
                   getSwipeThreshold<ObjectAnimator> loadingAnimatorDelegate) {
        super(context, indeterminateDrawable);
        this.drawer = drawingDelegate;
        drawingDelegate.read(this);
        this.segments = loadingAnimatorDelegate;
        loadingAnimatorDelegate.IconCompatParcelizer(this);
    }

    @Override
    final boolean IconCompatParcelizer(boolean changed, boolean visible, boolean restart) {
        // The super result is returned on every path. When the drawable is not running,
        // segments.IconCompatParcelizer() is called. When changed is true and either restart is
        // set or the SDK is 21 or lower with a positive animator scale, segments.write() is
        // called.
        boolean changed2 = super.IconCompatParcelizer(changed, visible, restart);
        if (!this.isRunning()) {
            this.segments.IconCompatParcelizer();
        }

        float systemAnimatorScale = makeMovementFlags.write(this.write.getContentResolver());
        if (!changed) {
            return changed2;
        } else {
            if (restart || Build.VERSION.SDK_INT <= 21 && systemAnimatorScale > 0.0F) {
                this.segments.write();
                return changed2;
            }

            return changed2;
        }
    }

    public final int getIntrinsicWidth() {
        return this.drawer.RemoteActionCompatParcelizer();
    }

    public final int getIntrinsicHeight() {
        return this.drawer.write();
    }

    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is hidden or the canvas clip is
        // empty. save and restore keep any canvas changes made by drawer from leaking out.
        if (this.getBounds().isEmpty() || !this.isVisible() || !canvas.getClipBounds(rect)) {
            return;
        }

        canvas.save();
        this.drawer.write(canvas, this.IconCompatParcelizer());
        this.drawer.write(canvas, this.AudioAttributesImplBaseParcelizer);

        // Segment i reads its two positions from ItemReceiver at 2i and 2i+1, so two segments use
        // indices 0 to 3. ItemReceiver therefore needs at least twice as many entries as
        // CustomActionResultReceiver.
        for (int i = 0; i < this.segments.MediaBrowserCompat$CustomActionResultReceiver.length; ++i) {
            Paint paint = this.AudioAttributesImplBaseParcelizer;
            this.drawer.write(canvas, paint, this.segments.MediaBrowserCompat$ItemReceiver[i * 2],
                    this.segments.MediaBrowserCompat$ItemReceiver[i * 2 + 1], this.segments.MediaBrowserCompat$CustomActionResultReceiver[i]);
        }

        canvas.restore();
    }
}
