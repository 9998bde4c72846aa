/*
 * A ViewGroup that wraps the copyCurrentEvent view in write inside a scroll container picked by
 * dock position: a HorizontalScrollView when write() reports TOP, otherwise a ScrollView.
 * onMeasure builds the needed container on demand, moves write into it and takes its size, and
 * onLayout puts it at the origin. applyBackground combines the position with the stored color into
 * a rounded GradientDrawable. That drawable is rebuilt when a container is created, when bounds
 * change and when the color changes.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;

import com.pspdfkit.internal.qq;
import com.pspdfkit.ui.toolbar.ContextualToolbar;
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout.LayoutParams.Position;

import java.util.List;

public final class flush extends ViewGroup {
    final copyCurrentEvent write;
    private HorizontalScrollView horizontalScrollView;
    private ScrollView verticalScrollView;
    private int backgroundColor;
    private final int fadingEdgeLength;

    public flush(Context context) {
        this(context, (AttributeSet)null);
    }

    public flush(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public flush(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.write = new copyCurrentEvent(context, attrs, defStyleAttr);
        this.write.setIsSubmenu(true);
        // The fade length is computed once from 48 via qq.a and shared by both containers.
        this.fadingEdgeLength = qq.a(this.getContext(), 48);
    }

    // Rounds only the corners facing away from the edge the toolbar is docked to.
    private void applyBackground() {
        Position position = this.write();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, and shape 0
        // is RECTANGLE: TOP rounds both bottom corners by 8, LEFT both right corners, and any
        // other position, null included, both left corners.
        float[] radii = position == Position.TOP ? new float[]{0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 8.0F, 8.0F, 8.0F} : (position == Position.LEFT ? new float[]{0.0F, 0.0F, 8.0F, 8.0F, 8.0F, 8.0F, 0.0F, 0.0F} : new float[]{8.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 8.0F});
        drawable.setCornerRadii(radii);
        drawable.setColor(this.backgroundColor);
        ViewCompat.setBackground(this, drawable);
    }

    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A null position fails this test and takes the vertical branch.
        if (this.write() == Position.TOP) {
            if (this.horizontalScrollView == null) {
                this.horizontalScrollView = new HorizontalScrollView(this.getContext());
                this.horizontalScrollView.setHorizontalScrollBarEnabled(false);
                this.horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
                this.horizontalScrollView.setFadingEdgeLength(this.fadingEdgeLength);
                this.applyBackground();
            }

            // write can have only one parent, so the other container is detached and emptied
            // before write is added to this one; adding a child that still has a parent would
            // throw.
            if (this.verticalScrollView != null && this.verticalScrollView.getParent() == this) {
                this.removeView(this.verticalScrollView);
                this.verticalScrollView.removeAllViews();
            }

            // An attached container already holds write, so repeat measures add nothing.
            if (this.horizontalScrollView.getParent() == null) {
                this.horizontalScrollView.addView(this.write);
                this.addView(this.horizontalScrollView);
            }

            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int width = size;
            // -2147483648 is MeasureSpec.AT_MOST; only then, and only if write reports more than
            // the offered size, is the width narrowed by write.snapToItem.
            if (mode == -2147483648) {
                width = size;
                if (this.write.getContentWidth() > size) {
                    width = this.write.snapToItem(size);
                }
            }

            // The mode is kept and only the size changes: AT_MOST 400 with content width 600
            // passes AT_MOST snapToItem(400), while EXACTLY 400 passes 400.
            this.horizontalScrollView.measure(MeasureSpec.makeMeasureSpec(width, mode), heightMeasureSpec);
            this.setMeasuredDimension(this.horizontalScrollView.getMeasuredWidth(), this.horizontalScrollView.getMeasuredHeight());
        } else {
            int mode;
            if (this.verticalScrollView == null) {
                this.verticalScrollView = new ScrollView(this.getContext());
                this.verticalScrollView.setVerticalScrollBarEnabled(false);
                this.verticalScrollView.setVerticalFadingEdgeEnabled(true);
                this.verticalScrollView.setFadingEdgeLength(this.fadingEdgeLength);
                this.applyBackground();
            }

            if (this.horizontalScrollView != null && this.horizontalScrollView.getParent() == this) {
                this.removeView(this.horizontalScrollView);
                this.horizontalScrollView.removeAllViews();
            }

            if (this.verticalScrollView.getParent() == null) {
                this.verticalScrollView.addView(this.write);
                this.addView(this.verticalScrollView);
            }

            mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int height;
            // Same AT_MOST narrowing applied to the height spec, still tested against
            // write.getContentWidth(); the width spec passes through untouched.
            if (mode == -2147483648 && this.write.getContentWidth() > size) {
                height = this.write.snapToItem(size);
            } else {
                height = size;
            }

            this.verticalScrollView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
            this.setMeasuredDimension(this.verticalScrollView.getMeasuredWidth(), this.verticalScrollView.getMeasuredHeight());
        }

    }

    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            this.applyBackground();
        }

        if (this.write() == Position.TOP) {
            // Containers exist only after onMeasure has run, hence the null checks.
            if (this.horizontalScrollView != null) {
                this.horizontalScrollView.layout(0, 0, this.horizontalScrollView.getMeasuredWidth(), this.horizontalScrollView.getMeasuredHeight());
            }
        } else if (this.verticalScrollView != null) {
            this.verticalScrollView.layout(0, 0, this.verticalScrollView.getMeasuredWidth(), this.verticalScrollView.getMeasuredHeight());
        }

    }

    /**
     * Replaces a plain color background with the rounded drawable in this color and forwards the
     * color to write.
     */
    public final void setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.write.setBackgroundColor(color);
        this.applyBackground();
    }

    public final void setMenuItems(List<ContextualToolbarMenuItem> items) {
        this.write.setMenuItems(items);
    }

    /**
     * Also clears write's children; onMeasure empties containers directly, so that path leaves
     * write's children intact.
     */
    public final void removeAllViews() {
        super.removeAllViews();
        this.write.removeAllViews();
    }

    /**
     * Defaults to TOP unless the parent is a ContextualToolbar with layout params, cast to
     * ToolbarCoordinatorLayout.LayoutParams; then AudioAttributesCompatParcelizer wins when set,
     * else IconCompatParcelizer is returned even if null.
     */
    final Position write() {
        Position position = Position.TOP;
        if (this.getParent() instanceof ContextualToolbar) {
            ToolbarCoordinatorLayout.LayoutParams layoutParams = (ToolbarCoordinatorLayout.LayoutParams)((ContextualToolbar)this.getParent()).getLayoutParams();
            if (layoutParams != null) {
                if (layoutParams.AudioAttributesCompatParcelizer != null) {
                    return layoutParams.AudioAttributesCompatParcelizer;
                }

                position = layoutParams.IconCompatParcelizer;
            }
        }

        return position;
    }
}
