/*
 * Shows an animated focus marker centred on a given point. The constructor sizes the square view
 * and places it on that point. Attaching the view adds a frame image and a target image and starts
 * their rotate-and-scale animations. When the camera reports autofocus, the frame is tinted
 * #00E50B on success or #FF7200 on failure, and a hasPathSegment task is posted 250 ms later. If
 * the frame animation is still running, that post is held back and made 100 ms after the animation
 * ends. The animating and focusPending flags carry this hand-off between onAutoFocus and the
 * frame's animation listener.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bosch.boschevent.R;

import java.util.Random;

public class FocusAnimationView extends RelativeLayout implements Camera.AutoFocusCallback {
    /**
     * Picks the sign of the starting rotation for each image, so the marker turns in from either
     * side.
     */
    private Random random = new Random();
    private final Point center;

    /**
     * The constructor reads only point from this holder and uses it as the centre of the view.
     */
    public static final class Config {
        public final Context context;
        final Point point;

        public Config(Context context, Point point) {
            this.context = context;
            this.point = point;
        }
    }

    private FocusAnimationView(Context context, Config config) {
        super(context);
        this.center = config.point;
        int duration = 0;
        // Field initializers have already run here, so size is always 0 and the side is always
        // computed from the display. For a 1080 by 1920 display the smaller side is 1080, giving
        // 270 px at 25 or 359 px at 33.3, depending on the writeRaw.read check.
        if (this.size == 0) {
            Display display = ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // Side length is a percentage of the smaller screen dimension
            this.size = (int) (((point.x < point.y)
                    ? point.x : point.y) * (writeRaw.read.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
                    ? 25.0f : 33.3f) / 100.0f);
        }
        setLayoutParams(new RelativeLayout.LayoutParams(this.size, this.size));
        // setX and setY subtract half the measured size so the view's centre sits on the point.
        // For example, a 270 px measure at (500, 800) puts the top-left corner at (365, 665).
        measure(0, 0);
        setX(center.x - getMeasuredWidth() / 2);
        setY(center.y - getMeasuredHeight() / 2);
        // interpolator is still null here, so both images use an overshoot with tension 3, which
        // swings slightly past the end values before settling.
        if (this.interpolator == null) {
            this.interpolator = new OvershootInterpolator(3.0f);
        }
        // this.duration is still its default 0, so the local becomes 800 ms and is stored. Both
        // image animations use it, and the target's fade-in uses a third of it, 266 ms after
        // integer division.
        if (this.duration == 0) {
            duration = 800;
        }
        this.duration = duration;
        setAlpha(1f);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clipping is turned off on the parent and on this view, so the rotated and overshooting
        // images can draw past the view's bounds.
        parentView = (ViewGroup) getParent();
        if (parentView != null) {
            parentView.setClipChildren(false);
            parentView.setClipToPadding(false);
        }
        this.setClipChildren(false);
        this.setClipToPadding(false);

        this.frameView = new AppCompatImageView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.frameView.setLayoutParams(layoutParams);
        this.frameView.setImageResource(R.drawable.vector_camera_frame);
        this.frameView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        this.addView(this.frameView);

        this.targetView = new AppCompatImageView(getContext());
        // Both images share one LayoutParams object, so both fill this view and are centred; this
        // second addRule sets the same rule again.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.targetView.setLayoutParams(layoutParams);
        this.targetView.setImageResource(R.drawable.vector_camera_target);
        this.targetView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        this.addView(this.targetView);

        // The frame starts turned by 45 degrees either way and returns to 0 while shrinking to
        // 70%, both around its centre.
        float rotateFrom = this.random.nextBoolean() ? -45 : 45;
        Animation rotate = new RotateAnimation(rotateFrom, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(interpolator);
        rotate.setDuration(duration);

        Animation scale = new ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration);
        scale.setInterpolator(interpolator);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotate);
        animationSet.addAnimation(scale);
        animationSet.setFillEnabled(true);
        // Fill-after keeps the frame at its end state, unrotated and at 0.7 scale, instead of
        // snapping back when the animation finishes.
        animationSet.setFillAfter(true);

        // Only the frame's set has a listener. Its start and end callbacks set animating, which
        // onAutoFocus reads to decide between posting now and deferring.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
                FocusAnimationView.this.animating = true;
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                FocusAnimationView.this.animating = false;
                // A focus result came in during the animation. The deferred task is posted 100 ms
                // after the end, and the flag is cleared so the task is posted once.
                if (FocusAnimationView.this.focusPending) {
                    FocusAnimationView.this.postDelayed(new hasPathSegment(FocusAnimationView.this), 100L);
                    FocusAnimationView.this.focusPending = false;
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }
        });
        this.frameView.startAnimation(animationSet);


        // The target turns in from 15 degrees either way and grows from 0.15 to 0.35 scale while
        // it fades in. Its scale has no interpolator set, unlike its rotation.
        float rotation = this.random.nextBoolean() ? -15 : 15;

        Animation rotate2 = new RotateAnimation(rotation, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate2.setInterpolator(interpolator);
        rotate2.setDuration(duration);

        Animation scale2 = new ScaleAnimation(0.15f, 0.35f, 0.15f, 0.35f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale2.setDuration(duration);

        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(duration / 3);

        AnimationSet animationSet2 = new AnimationSet(false);

        animationSet2.addAnimation(fadeIn);
        animationSet2.addAnimation(rotate2);
        animationSet2.addAnimation(scale2);

        animationSet2.setFillAfter(true);
        animationSet2.setFillEnabled(true);

        this.targetView.startAnimation(animationSet2);
    }

    private int size = 0;

    private int duration;

    private Interpolator interpolator;

    ViewGroup parentView;

    private AppCompatImageView frameView;

    private AppCompatImageView targetView;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // The tint is applied at once, even while the frame is still animating; only the posted
        // task waits.
        this.frameView.setColorFilter(Color.parseColor(success ? "#00E50B" : "#FF7200"), PorterDuff.Mode.SRC_ATOP);
        if (!this.animating) {
            this.postDelayed(new hasPathSegment(this), 250L);
        } else {
            this.focusPending = true;
        }
    }

    boolean animating;
    boolean focusPending;

    /**
     * Public entry point. The byte argument is ignored, and the call goes to the private
     * constructor.
     */
    public FocusAnimationView(Context context, Config config, byte b) {
        this(context, config);
    }
}
