/*
 * Lays out its children in one vertical column and lets each decoration in the inspector's
 * IconCompatParcelizer list add space around every child and paint under and over the children.
 * Every child must be a prefix, since each is cast to it when offsets are summed. measureChild
 * refills the shared insets rect for the child it measures, and onMeasure reads insets right after
 * each call, so that order must be kept. onLayout then places children top to bottom from their
 * measured sizes and the same offsets.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pspdfkit.ui.inspector.PropertyInspector;

import java.util.ListIterator;

public final class include extends ViewGroup {
    /**
     * Reused for each child's summed offsets; it holds the values of the child last passed to
     * calculateItemOffsets.
     */
    private final @NonNull Rect insets = new Rect();
    private final @NonNull Rect offsets = new Rect();
    private final PropertyInspector inspector;

    /**
     * Sum of every child's top and bottom insets, recomputed only when height is not EXACTLY; an
     * EXACTLY pass leaves the previous value.
     */
    public int verticalOffsets = 0;

    public include(Context context, PropertyInspector inspector) {
        super(context);
        this.inspector = inspector;
    }

    private void calculateItemOffsets(@NonNull prefix inspectorItem, @NonNull Rect outRect) {
        // Cleared first so an empty decoration list gives zero offsets and sums from an earlier
        // child never carry over.
        outRect.set(0, 0, 0, 0);

        // sum up the offsets requested by every decoration
        ListIterator<PropertyInspector.read> iter = inspector.IconCompatParcelizer.listIterator();
        while (iter.hasNext()) {
            final PropertyInspector.read decoration = iter.next();

            // Reset per decoration so a side it leaves unset adds zero, not the previous
            // decoration's value.
            offsets.set(0, 0, 0, 0);

            decoration.getItemOffsets(offsets, inspectorItem, inspector);
            outRect.left += offsets.left;
            outRect.top += offsets.top;
            outRect.right += offsets.right;
            outRect.bottom += offsets.bottom;
        }
    }

    private void measureChild(@NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final LayoutParams lp = child.getLayoutParams();
        calculateItemOffsets((prefix) child, insets);

        // Margins count as used space only for MarginLayoutParams; other params add nothing.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams matchingLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            widthUsed += matchingLayoutParams.leftMargin + matchingLayoutParams.rightMargin;
            heightUsed += matchingLayoutParams.topMargin + matchingLayoutParams.bottomMargin;
        }

        // Insets count as used space, so a child with 8 px left and right insets is offered 16 px
        // less than the parent spec allows.
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                widthUsed + insets.left + insets.right, lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                heightUsed + insets.top + insets.bottom, lp.height);

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    protected final void dispatchDraw(@NonNull Canvas canvas) {
        // onDraw runs for every decoration, in list order, before the children are drawn, so it
        // paints beneath them.
        ListIterator<PropertyInspector.read> iter = inspector.IconCompatParcelizer.listIterator();
        while (iter.hasNext()) {
            final PropertyInspector.read decoration = iter.next();

            decoration.onDraw(canvas, inspector);
        }

        super.dispatchDraw(canvas);

        // Second pass after super has drawn the children, so onDrawOver paints on top.
        iter = inspector.IconCompatParcelizer.listIterator();
        while (iter.hasNext()) {
            final PropertyInspector.read decoration = iter.next();

            decoration.onDrawOver(canvas, inspector);
        }
    }

    @Override
    protected final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        int top = getPaddingTop();
        for (int i = 0, j = getChildCount(); i < j; i++) {
            final View child = getChildAt(i);
            int left = getPaddingLeft();

            calculateItemOffsets((prefix) child, insets);

            left += insets.left;
            top += insets.top;

            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                left += ((MarginLayoutParams) child.getLayoutParams()).leftMargin;
                top += ((MarginLayoutParams) child.getLayoutParams()).topMargin;
            }

            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());

            // Example: padding top 10, a child 40 tall with insets top 4 and bottom 6 sits at 14,
            // and the next child starts from 60 before its own insets.
            top += child.getMeasuredHeight() + insets.bottom;
        }
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int childWidthUsed = getPaddingLeft() + getPaddingRight();
        int childHeightUsed = getPaddingTop() + getPaddingBottom();
        int measuredWidth = 0;
        int measuredHeight = 0;

        // With EXACTLY width the children are not measured here; the height pass below measures
        // them in every case, and onLayout uses those sizes.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {

            measuredWidth = childWidthUsed;
            for (int i = 0, j = getChildCount(); i < j; i++) {
                final View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, childWidthUsed, heightMeasureSpec, 0);

                // insets still holds this child's offsets from the call above. Example: padding
                // 16, a child 100 wide with insets 8 and 8 gives max(116, 16) = 116.
                measuredWidth = Math.max(child.getMeasuredWidth() + insets.left + insets.right, measuredWidth);
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
            for (int i = 0, j = getChildCount(); i < j; i++) {
                measureChild(getChildAt(i), widthMeasureSpec, childWidthUsed, heightMeasureSpec, childHeightUsed);
            }
        } else {

            verticalOffsets = 0;
            for (int i = 0, j = getChildCount(); i < j; i++) {
                final View child = getChildAt(i);
                // Height taken by earlier children counts as used, so each later child is offered
                // less room.
                measureChild(child, widthMeasureSpec, childWidthUsed, heightMeasureSpec, childHeightUsed + measuredHeight);

                // Example: vertical padding 10 and two children 40 tall with insets 4 and 4 give
                // 48 + 48 + 10 = 106, and verticalOffsets ends at 16.
                measuredHeight += child.getMeasuredHeight() + insets.top + insets.bottom;
                verticalOffsets += insets.top + insets.bottom;
            }

            measuredHeight += childHeightUsed;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
