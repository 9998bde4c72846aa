/*
 * Draws a spinning ring that shows one coloured arc running from startTrim to endTrim. The arc is
 * offset by the ring's own rotation and drawn on a canvas turned by the drawable-level rotation
 * angle. Geometry and colours live in a shared RingState that two Animations, started on the host
 * view rather than on the drawable, rewrite and invalidate each frame. start() plays the arc
 * animation first when a partial arc is showing, and that animation's end listener then launches
 * the endlessly repeating rotation animation. Each rotation cycle extends the arc's head, pulls
 * its tail after it and moves to the next colour; stop() clears the view animation and zeroes the
 * state.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.ArrayList;

final class alphabetic extends Drawable implements Animatable
{
    /**
     * One entry, -16777216 as ARGB is 0xFF000000 (opaque black), so colorIndex stays 0 and the arc
     * is always black.
     */
    private static final int[] DEFAULT_COLORS = {-16777216};
    private static final Interpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * Runs the accelerate-decelerate curve within the first half of a cycle, which drives the
     * arc's head (endTrim).
     */
    private static final Interpolator FIRST_HALF_INTERPOLATOR = new FirstHalfInterpolator();
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Runs the accelerate-decelerate curve within the second half of a cycle, which drives the
     * arc's tail (startTrim).
     */
    private static final Interpolator SECOND_HALF_INTERPOLATOR = new SecondHalfInterpolator();
    /**
     * Holds both animations so isRunning() can check whether either is in progress.
     */
    private final ArrayList<Animation> animations;
    private Animation arcAnimation;
    private double intrinsicHeight;
    private double intrinsicWidth;
    private final Resources resources;
    private Animation rotationAnimation;
    /**
     * Cycles 0..4, once per rotation repeat, so each cycle starts the whole-canvas turn where the
     * previous one ended.
     */
    private float rotationCounter;
    final RingState state;
    private final View view;
    /**
     * Degrees that draw() turns the canvas by around the bounds centre; set only by the rotation
     * animation and stop().
     */
    float rotation;
    
    public alphabetic(final Context context, final View view) {
        this.animations = new ArrayList<Animation>();
        // Routes every RingState invalidation to this drawable's invalidateSelf(), so state
        // changes trigger a redraw; the Drawable argument is ignored, which is why callers pass
        // null.
        final Drawable.Callback callback = new Drawable.Callback() {
            @Override
            public final void invalidateDrawable(final Drawable drawable) {
                alphabetic.this.invalidateSelf();
            }
            
            @Override
            public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
                alphabetic.this.scheduleSelf(runnable, n);
            }
            
            @Override
            public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
                alphabetic.this.unscheduleSelf(runnable);
            }
        };
        this.view = view;
        this.resources = context.getResources();
        (this.state = new RingState(callback)).colors = alphabetic.DEFAULT_COLORS;
        final RingState state = this.state;
        state.colorIndex = 0;
        final RingState state2 = state;
        // All sizes are in dp scaled to pixels, for example density 2 gives an 80x80 intrinsic
        // box, a 5px stroke and a 17.5px ring radius.
        final float density = this.resources.getDisplayMetrics().density;
        this.intrinsicWidth = 40.0 * density;
        this.intrinsicHeight = 40.0 * density;
        state2.strokeWidth = 2.5f * density;
        state2.strokePaint.setStrokeWidth(state2.strokeWidth);
        state2.callback.invalidateDrawable((Drawable)null);
        state2.centerRadius = 8.75 * density;
        state2.colorIndex = 0;
        state2.arrowWidth = (int)(10.0f * density);
        state2.arrowHeight = (int)(5.0f * density);
        // With density 2 the smaller side is 80, so the insets are 80/2 - 17.5 = 22.5 and an 80px
        // bounds shrinks to a 35px square, a circle of radius 17.5.
        final float n = Math.min((int)this.intrinsicWidth, (int)this.intrinsicHeight);
        // Inset by the space left around the ring radius, or by half the stroke width
        if (state2.centerRadius <= 0.0 || n < 0.0f) {
            state2.insets = (float)Math.ceil(state2.strokeWidth / 2.0f);
        }
        else {
            state2.insets = (float)(n / 2.0f - state2.centerRadius);
        }
        final RingState state3 = this.state;
        // Short 666 ms pass that collapses an arc left over from an earlier run before the regular
        // spin begins.
        final Animation arcAnimation = new alphabeticArcAnimation(state3);
        arcAnimation.setInterpolator((Interpolator)alphabetic.ACCELERATE_DECELERATE_INTERPOLATOR);
        arcAnimation.setDuration(666L);
        arcAnimation.setAnimationListener((Animation.AnimationListener)new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(final Animation animation) {
                // On end it moves to the next colour and snapshots the trims and rotation, so the
                // rotation animation continues from where the arc animation left off.
                state3.colorIndex = (state3.colorIndex + 1) % state3.colors.length;
                state3.startingStartTrim = state3.startTrim;
                state3.startingEndTrim = state3.endTrim;
                state3.startingRotation = state3.rotation;
                // The drawable has no animation clock of its own, so the view runs the Animation
                // and its applyTransformation updates the state.
                alphabetic.this.view.startAnimation(alphabetic.this.rotationAnimation);
            }
            
            @Override
            public final void onAnimationRepeat(final Animation animation) {
            }
            
            @Override
            public final void onAnimationStart(final Animation animation) {
            }
        });
        this.arcAnimation = arcAnimation;
        this.animations.add(arcAnimation);
        final RingState state4 = this.state;
        (this.rotationAnimation = new Animation() {
            @Override
            public final void applyTransformation(final float n, final Transformation transformation) {
                // Small correction taken off the 0.8 head travel: stroke width over circumference,
                // passed through toRadians. For a 5px stroke on a 17.5px radius that is 5/109.96 ≈
                // 0.045, about 0.0008 after conversion.
                final float n2 = (float)Math.toRadians(state4.strokeWidth / (6.283185307179586 * state4.centerRadius));
                final float startingEndTrim = state4.startingEndTrim;
                final float startingStartTrim = state4.startingStartTrim;
                final float startingRotation = state4.startingRotation;
                // Within one cycle the head moves ahead by nearly 0.8 of a turn during the first
                // half. The tail then catches up by 0.8 during the second half, and the ring's own
                // offset advances a quarter turn.
                state4.endTrim = startingEndTrim + (0.8f - n2) * alphabetic.FIRST_HALF_INTERPOLATOR.getInterpolation(n);
                state4.callback.invalidateDrawable((Drawable)null);
                state4.startTrim = startingStartTrim + 0.8f * alphabetic.SECOND_HALF_INTERPOLATOR.getInterpolation(n);
                state4.callback.invalidateDrawable((Drawable)null);
                state4.rotation = startingRotation + 0.25f * n;
                state4.callback.invalidateDrawable((Drawable)null);
                // 720/5 = 144 degrees per cycle. With rotationCounter 2 the angle sweeps from 288
                // to 432, and the next cycle starts at 3*144 = 432, so the turn is continuous.
                alphabetic.this.rotation = n * 144.0f + (alphabetic.this.rotationCounter / 5.0f) * 720.0f;
                alphabetic.this.invalidateSelf();
            }
        }).setRepeatCount(-1);
        this.rotationAnimation.setRepeatMode(1);
        this.rotationAnimation.setInterpolator((Interpolator)alphabetic.LINEAR_INTERPOLATOR);
        this.rotationAnimation.setDuration(1333L);
        this.animations.add(this.rotationAnimation);
        this.rotationAnimation.setAnimationListener((Animation.AnimationListener)new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(final Animation animation) {
            }
            
            @Override
            public final void onAnimationRepeat(final Animation animation) {
                // Snapshots are taken before startTrim is overwritten, so the next cycle starts
                // from the trims reached at the end of this one.
                state4.startingStartTrim = state4.startTrim;
                state4.startingEndTrim = state4.endTrim;
                state4.startingRotation = state4.rotation;
                state4.colorIndex = (state4.colorIndex + 1) % state4.colors.length;
                // Makes the sweep zero until the next frame recomputes both trims from the
                // snapshots.
                state4.startTrim = state4.endTrim;
                state4.callback.invalidateDrawable((Drawable)null);
                alphabetic.this.rotationCounter = (alphabetic.this.rotationCounter + 1.0f) % 5.0f;
            }
            
            @Override
            public final void onAnimationStart(final Animation animation) {
                // Each fresh start of the rotation animation begins the canvas turn at 0 to 144
                // degrees.
                alphabetic.this.rotationCounter = 0.0f;
            }
        });
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        final int save = canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        final RingState state = this.state;
        final RectF arcBounds = state.arcBounds;
        arcBounds.set(bounds);
        arcBounds.inset(state.insets, state.insets);
        // Trims and rotation are fractions of a turn. For example startTrim 0, endTrim 0.5 and
        // rotation 0.25 give a start angle of 90 and a sweep of 180 degrees.
        final float n = (state.startTrim + state.rotation) * 360.0f;
        final float n2 = (state.endTrim + state.rotation) * 360.0f - n;
        state.strokePaint.setColor(state.colors[state.colorIndex]);
        canvas.drawArc(arcBounds, n, n2, false, state.strokePaint);
        // Below full alpha, a circle filling the bounds is painted in backgroundColor at the
        // inverse alpha over the arc.
        if (state.alpha < 255) {
            state.circlePaint.setColor(state.backgroundColor);
            state.circlePaint.setAlpha(255 - state.alpha);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), (float)(bounds.width() / 2), state.circlePaint);
        }
        // Undoes the canvas rotation so later drawing on the same canvas is not turned.
        canvas.restoreToCount(save);
    }
    
    @Override
    public final int getAlpha() {
        return this.state.alpha;
    }
    
    @Override
    public final int getIntrinsicHeight() {
        return (int)this.intrinsicHeight;
    }
    
    @Override
    public final int getIntrinsicWidth() {
        return (int)this.intrinsicWidth;
    }
    
    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
    
    @Override
    public final boolean isRunning() {
        // Only animations held in this list count, that is arcAnimation and rotationAnimation.
        for (int size = this.animations.size(), i = 0; i < size; ++i) {
            final Animation animation = this.animations.get(i);
            if (animation.hasStarted() && !animation.hasEnded()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setAlpha(final int alpha) {
        // Only stored; draw() reads it on the next redraw to decide whether to paint the covering
        // circle.
        this.state.alpha = alpha;
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.state.strokePaint.setColorFilter(colorFilter);
        this.state.callback.invalidateDrawable((Drawable)null);
    }
    
    @Override
    public final void start() {
        // Resets the rotation animation so it restarts from progress 0, even if it has run before.
        this.rotationAnimation.reset();
        this.state.startingStartTrim = this.state.startTrim;
        this.state.startingEndTrim = this.state.endTrim;
        this.state.startingRotation = this.state.rotation;
        // A non-zero arc length means a leftover arc is showing, which the arc animation collapses
        // first; its end listener then starts the rotation.
        if (this.state.endTrim != this.state.startTrim) {
            this.view.startAnimation(this.arcAnimation);
        }
        else {
            // With no visible arc, everything is zeroed and the spin starts at once with colour 0.
            this.state.colorIndex = 0;
            final RingState state = this.state;
            state.startingStartTrim = 0.0f;
            state.startingEndTrim = 0.0f;
            state.startingRotation = 0.0f;
            state.startTrim = 0.0f;
            state.callback.invalidateDrawable((Drawable)null);
            state.endTrim = 0.0f;
            state.callback.invalidateDrawable((Drawable)null);
            state.rotation = 0.0f;
            state.callback.invalidateDrawable((Drawable)null);
            this.view.startAnimation(this.rotationAnimation);
        }
    }
    
    @Override
    public final void stop() {
        // Cancels whichever animation the view is running, then zeroes the canvas angle, colour,
        // trims, rotation and snapshots so a later start() begins fresh.
        this.view.clearAnimation();
        this.rotation = 0.0f;
        this.invalidateSelf();
        this.state.colorIndex = 0;
        final RingState state = this.state;
        state.startingStartTrim = 0.0f;
        state.startingEndTrim = 0.0f;
        state.startingRotation = 0.0f;
        state.startTrim = 0.0f;
        state.callback.invalidateDrawable((Drawable)null);
        state.endTrim = 0.0f;
        state.callback.invalidateDrawable((Drawable)null);
        state.rotation = 0.0f;
        state.callback.invalidateDrawable((Drawable)null);
    }
    
    /**
     * Mutable geometry shared by draw(), both animations and their listeners. The startingX fields
     * are per-cycle snapshots that the animations interpolate from.
     */
    static final class RingState
    {
        final Drawable.Callback callback;
        final RectF arcBounds;
        final Paint strokePaint;
        final Paint fillPaint;
        final Paint circlePaint;
        int colorIndex;
        int[] colors;
        float startTrim = 0.0f;
        float endTrim = 0.0f;
        float rotation = 0.0f;
        float strokeWidth = 5.0f;
        float insets = 2.5f;
        int alpha;
        int arrowHeight;
        int arrowWidth;
        int backgroundColor;
        double centerRadius;
        /**
         * Set to 1 minus progress by the arc animation, falling from 1 to 0 as the arc collapses.
         */
        float fadeProgress;
        float startingEndTrim;
        float startingRotation;
        float startingStartTrim;
        
        public RingState(final Drawable.Callback callback) {
            this.arcBounds = new RectF();
            this.strokePaint = new Paint();
            this.fillPaint = new Paint();
            this.circlePaint = new Paint();
            this.callback = callback;
            this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            this.strokePaint.setAntiAlias(true);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setAntiAlias(true);
        }
    }
    
    /**
     * Doubles the input speed and clamps it, so n 0.25 maps to curve(0.5) and any n from 0.5 up
     * gives curve(1) = 1.
     */
    static final class FirstHalfInterpolator extends AccelerateDecelerateInterpolator
    {
        @Override
        public final float getInterpolation(final float n) {
            return super.getInterpolation(Math.min(1.0f, n * 2.0f));
        }
    }
    
    /**
     * Stays at 0 up to n 0.5, then doubles, so n 0.75 maps to curve(0.5) and n 1 maps to curve(1).
     */
    static final class SecondHalfInterpolator extends AccelerateDecelerateInterpolator
    {
        @Override
        public final float getInterpolation(final float n) {
            return super.getInterpolation(Math.max(0.0f, (n - 0.5f) * 2.0f));
        }
    }
}
