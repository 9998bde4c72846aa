/*
 * Animates the check mark of a checked text view. setChecked starts a 300 ms CheckAnimation only
 * when the view changes from unchecked to checked. On each frame the animation writes offsetFactor
 * and scaleFactor on the outer view and requests layout, and onDraw reads both values to position
 * the text and the mark. The mark is kept in checkMark because onDraw detaches it from the
 * superclass while the text is drawn.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckedTextView;

public class AnimatedCheckedTextView extends CheckedTextView {
    private Drawable checkMark;
    private float offsetFactor;
    /**
     * Multiplied by the mark size to widen the text's left padding. The resting value of 1.5
     * leaves a gap of half a mark between the mark and the text.
     */
    private float scaleFactor;

    public AnimatedCheckedTextView(Context context) {
        super(context);
        this.offsetFactor = 0.0f;
        this.scaleFactor = 1.5f;
    }

    public AnimatedCheckedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.offsetFactor = 0.0f;
        this.scaleFactor = 1.5f;
    }

    public AnimatedCheckedTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.offsetFactor = 0.0f;
        this.scaleFactor = 1.5f;
    }

    @Override // android.widget.CheckedTextView
    public void setCheckMarkDrawable(Drawable drawable) {
        super.setCheckMarkDrawable(drawable);
        this.checkMark = drawable;
    }

    @Override // android.widget.CheckedTextView, android.widget.Checkable
    public void setChecked(boolean z) {
        // Captured before the call so that the animation runs only on a real change from unchecked
        // to checked.
        boolean isChecked = isChecked();
        super.setChecked(z);
        if (isChecked() && !isChecked) {
            CheckAnimation checkAnimation = new CheckAnimation((byte) 0);
            checkAnimation.setDuration(300L);
            startAnimation(checkAnimation);
        }
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        Drawable drawable = this.checkMark;
        float f = getResources().getDisplayMetrics().density;
        int i = 0;
        // Mark size is 14 dp when a mark is set and the view is checked, otherwise 0, which
        // removes both the mark and its extra padding.
        int i2 = (drawable == null || !isChecked()) ? 0 : (int) (14.0f * f);
        int i3 = (int) (f * 12.0f);
        int i4 = (int) (22.0f * f);
        // Draw the text without the check mark, then draw the check mark manually at the animated position
        setCheckMarkDrawable(null);
        float f2 = i4;
        // At density 2 and at rest, i2 is 28 and i4 is 44, so the text starts at 44 + 1.5*28 = 86
        // px while the mark's left edge sits at 44 px.
        setPadding((int) (f2 + (this.scaleFactor * i2)), i3, i4, i3);
        super.onDraw(canvas);
        int i5 = (int) (f2 + (this.offsetFactor * i2));
        setPadding(i5, i3, i4, i3);
        setCheckMarkDrawable(drawable);
        if (drawable != null) {
            // Vertical placement uses the gravity mask 112: the mark is centered for 16,
            // bottom-aligned for 80, and otherwise placed at the top (0).
            int gravity = getGravity() & 112;
            if (gravity != 16) {
                if (gravity == 80) {
                    i = getHeight() - i2;
                }
            } else {
                i = (getHeight() - i2) / 2;
            }
            // Adding getScrollX() keeps the mark at the same place in the view when the text is
            // scrolled.
            drawable.setBounds(getScrollX() + i5, i, getScrollX() + i5 + i2, i + i2);
            drawable.draw(canvas);
        }
        setPadding(i4, i3, i4, i3);
    }

    final class CheckAnimation extends Animation {
        private AnimatedCheckedTextView view;

        private CheckAnimation() {
            this.view = AnimatedCheckedTextView.this;
        }

        /* synthetic */ CheckAnimation(byte b) {
            this();
        }

        @Override // android.view.animation.Animation
        public final boolean willChangeBounds() {
            return false;
        }

        @Override // android.view.animation.Animation
        public final boolean willChangeTransformationMatrix() {
            return false;
        }

        /**
         * The framework calls this with the interpolated time f from 0 to 1. At f = 1 it leaves
         * offset 0 and scale 1.5, the constructor defaults.
         */
        @Override // android.view.animation.Animation
        protected final void applyTransformation(float f, Transformation transformation) {
            float f2;
            float f3 = 0.0f;
            // First half: scale stays 1 while the offset goes from -0.5 to 0. Second half: offset
            // 0, scale 1 to 1.5 (0.75 gives 1.25).
            if (f <= 0.5f) {
                f2 = 1.0f;
                f3 = f - 0.5f;
            } else {
                f2 = 1.0f + (f - 0.5f);
            }
            this.view.offsetFactor = f3;
            this.view.scaleFactor = f2;
            this.view.requestLayout();
        }
    }
}
