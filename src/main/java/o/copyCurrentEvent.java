/*
 * Lays out contextual toolbar menu items inside a view group: in a row when it is at least as wide
 * as tall, and in a column otherwise. setMenuItems splits items into start items, placed from the
 * leading edge in list order, and end items, placed from the trailing edge, and then replaces the
 * children. New items are added at scale 0, so they show only once something scales them up, such
 * as AnimateItemsOnSubscribe with fadeIn set. The toolbar position read from the parent drives the
 * edge padding and, in updateBackground, the background shape and each item's submenu indicator
 * corner. onMeasure sizes the group from getContentWidth, and onLayout places each child as a
 * square.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.bosch.boschevent.R;
import com.pspdfkit.internal.l6;
import com.pspdfkit.internal.qq;
import com.pspdfkit.ui.toolbar.ContextualToolbar;
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class copyCurrentEvent extends ViewGroup {

    // region Fields
    private final List<ContextualToolbarMenuItem> startItems = new ArrayList<>(2);

    /**
     * Every item whose position is not START, laid out from the trailing edge, with the last item
     * in the list outermost.
     */
    private final List<ContextualToolbarMenuItem> endItems = new ArrayList<>(6);

    /**
     * Color of the toolbar background.
     */
    private int backgroundColor = Color.BLUE;

    /**
     * True if this toolbar is it sub-menu.
     */
    private boolean isSubmenu = false;

    /**
     * If there's a close button among the items.
     */
    private boolean hasCloseButton;

    /**
     * The size this {@link ContextualToolbarMenuItem} are meant to be drawn at.
     */
    private int itemSize = 0;

    /**
     * The size of the menu's close button.
     */
    private int closeButtonSize = 0;
    // endregion

    // region ViewGroup
    public copyCurrentEvent(Context context) {
        super(context);
        init(context);
    }

    public copyCurrentEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public copyCurrentEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // All touches on the toolbar are consumed so they don't reach views behind it.
        return true;
    }
    // endregion

    // region Private
    /**
     * Returns the position of the toolbar, if available.
     *
     * @return The toolbar position.
     */
    private ToolbarCoordinatorLayout.LayoutParams.Position getToolbarPosition() {
        // TOP is the fallback when the parent is neither a ContextualToolbar nor a flush, or when
        // the toolbar has no layout params.
        ToolbarCoordinatorLayout.LayoutParams.Position toolbarPosition = ToolbarCoordinatorLayout.LayoutParams.Position.TOP;
        if (getParent() instanceof ContextualToolbar) {
            final ViewGroup.LayoutParams layoutParams = ((ContextualToolbar) getParent()).getLayoutParams();
            if (layoutParams != null) {
                // The cast requires the ContextualToolbar's params to be
                // ToolbarCoordinatorLayout.LayoutParams; any other type throws ClassCastException.
                final ToolbarCoordinatorLayout.LayoutParams coordinatorLayoutParams = (ToolbarCoordinatorLayout.LayoutParams) layoutParams;
                // AudioAttributesCompatParcelizer is preferred when it is non-null; otherwise
                // IconCompatParcelizer is used.
                toolbarPosition = coordinatorLayoutParams.AudioAttributesCompatParcelizer != null ? coordinatorLayoutParams.AudioAttributesCompatParcelizer : coordinatorLayoutParams.IconCompatParcelizer;
            }
        } else if (getParent() instanceof flush) {
            toolbarPosition = ((flush) getParent()).write();
        }
        return toolbarPosition;
    }

    /**
     * Updates the background of this toolbar to reflect proper colors and update sub-menu indicators.
     */
    private void updateBackground() {
        final ToolbarCoordinatorLayout.LayoutParams.Position position = getToolbarPosition();

        if (isSubmenu) {
            super.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // A square view counts as horizontal, because the test is width >= height.
            final boolean isHorizontal = getWidth() >= getHeight();

            // A vertical toolbar gets a rectangle with all four corners rounded; the eight radii
            // are x/y pairs in pixels, one pair per corner.
            if (!isHorizontal || isSubmenu) {
                final GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8});
                shape.setColor(backgroundColor);

                ViewCompat.setBackground(this, shape);
            } else {
                // super is called here because this class's own setBackgroundColor calls
                // updateBackground, which would recurse without end.
                super.setBackgroundColor(backgroundColor);
            }
        }

        // Indicator corner by toolbar position: TOP or LEFT gives BOTTOM_RIGHT, RIGHT gives
        // BOTTOM_LEFT, and any other position gives NONE.
        for (ContextualToolbarMenuItem menuItem : getAllMenuItems()) {
            if (position == ToolbarCoordinatorLayout.LayoutParams.Position.TOP || position == ToolbarCoordinatorLayout.LayoutParams.Position.LEFT) {
                menuItem.MediaBrowserCompat$MediaItem = ContextualToolbarMenuItem.SubmenuIndicatorPosition.BOTTOM_RIGHT;
            } else if (position == ToolbarCoordinatorLayout.LayoutParams.Position.RIGHT) {
                menuItem.MediaBrowserCompat$MediaItem = ContextualToolbarMenuItem.SubmenuIndicatorPosition.BOTTOM_LEFT;
            } else {
                menuItem.MediaBrowserCompat$MediaItem = ContextualToolbarMenuItem.SubmenuIndicatorPosition.NONE;
            }
            menuItem.RemoteActionCompatParcelizer();
        }
    }

    /**
     * Gives the amount of padding that needs to be applied to the toolbar's edge.
     *
     * @return The padding size in pixels.
     */
    private int getEdgePadding() {
        // Padding is 0 only when the toolbar is at TOP, is not a submenu, and l6.a(context, 540)
        // is false; in every other case it is qq.a(context, 8).
        return getToolbarPosition() == ToolbarCoordinatorLayout.LayoutParams.Position.TOP && !isSubmenu && !l6.a(getContext(), 540)
                ? 0 : qq.a(getContext(), 8);
    }
    // endregion

    private void init(Context context) {
        // Both sizes are dp converted to pixels and truncated; for example, at density 2.0 an item
        // is 96 px and the close button is 112 px.
        itemSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f, context.getResources().getDisplayMetrics());
        closeButtonSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56f, context.getResources().getDisplayMetrics());
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The background depends on width versus height and on position, so it is rebuilt only
        // when the bounds change.
        if (changed) {
            updateBackground();
        }

        final boolean isHorizontal = getWidth() >= getHeight();
        final int edgePadding = getEdgePadding();

        int itemX;
        int itemY;

        int actualItemSize;

        // Only the first visible start item may take the larger close-button size.
        boolean firstStart = true;
        boolean startsWithCloseButton = false;

        int startItemPos = 0;
        int endItemPos = 0;

        for (ContextualToolbarMenuItem item : startItems) {
            if (item.getVisibility() == GONE) {
                continue;
            }

            // A close button anywhere other than the first visible start slot is sized like any
            // other item.
            if (item.getId() == R.id.pspdf__toolbar_close_button && firstStart) {
                actualItemSize = closeButtonSize;
                startsWithCloseButton = true;
            } else {
                actualItemSize = itemSize;
            }

            firstStart = false;

            // Items after a leading close button are shifted by the extra width of that button.
            final int startPadding = startsWithCloseButton && startItemPos > 0 ? closeButtonSize - actualItemSize : 0;

            if (isHorizontal) {
                // Example with item 96, close button 112 and padding 16: the close button spans 16
                // to 128, and the next item gets startPadding 16, so x = 16 + 16 + 96 = 128, which
                // is flush with the close button.
                itemX = edgePadding + startPadding + startItemPos * actualItemSize;
            } else {
                // Across the width, the item is centered and clamped at 0 when the toolbar is
                // narrower than the item.
                itemX = Math.max((getWidth() - actualItemSize) / 2, 0);
            }

            if (isHorizontal) {
                itemY = Math.max(0, (getHeight() - actualItemSize) / 2);
            } else {
                itemY = edgePadding + startPadding + startItemPos * actualItemSize;
            }
            startItemPos++;

            item.layout(itemX, itemY, itemX + actualItemSize, itemY + actualItemSize);
        }

        // Walking the list backwards gives the last item endItemPos 0, which puts it nearest the
        // trailing edge.
        for (int i = endItems.size() - 1; i >= 0; i--) {
            final ContextualToolbarMenuItem item = endItems.get(i);
            if (item.getVisibility() == GONE) {
                continue;
            }

            if (isHorizontal) {
                // Example: width 1000, item 96, padding 16; the first placed item sits at x = 1000
                // - 96 - 16 = 888 and the next at 792.
                itemX = getWidth() - (endItemPos + 1) * itemSize - edgePadding;
            } else {
                itemX = Math.max((getWidth() - itemSize) / 2, 0);
            }

            if (isHorizontal) {
                itemY = Math.max(0, (getHeight() - itemSize) / 2);
            } else {
                itemY = getHeight() - (endItemPos + 1) * itemSize - edgePadding;
            }
            endItemPos++;

            item.layout(itemX, itemY, itemX + itemSize, itemY + itemSize);
        }
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        // Desired size comes from getContentWidth and is then reconciled with each measure spec
        // below.
        final int desiredWidth = getContentWidth();
        final int desiredHeight = getContentWidth();

        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int widthSize = MeasureSpec.getSize(widthSpec);

        int width;
        // EXACTLY takes the spec size, AT_MOST caps the desired size at the spec, and UNSPECIFIED
        // or any other mode uses the desired size.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(widthSize, desiredWidth);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                width = desiredWidth;
        }

        final int heightMode = MeasureSpec.getMode(heightSpec);
        int height;
        final int heightSize = MeasureSpec.getSize(heightSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(heightSize, desiredHeight);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                height = desiredHeight;
        }

        setMeasuredDimension(width, height);

        // Each child is measured as an exact square: a close button at closeButtonSize and every
        // other child at itemSize.
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        final int closeButtonWidthSpec = MeasureSpec.makeMeasureSpec(closeButtonSize, MeasureSpec.EXACTLY);
        final int childMax = getChildCount();
        for (int i = 0; i < childMax; i++) {
            // Every child must be a ContextualToolbarMenuItem, or this cast throws
            // ClassCastException.
            ContextualToolbarMenuItem child = (ContextualToolbarMenuItem) getChildAt(i);
            final int childSpec = child.getId() == R.id.pspdf__toolbar_close_button ? closeButtonWidthSpec : childWidthSpec;
            child.measure(childSpec, childSpec);
        }
    }

    /**
     * Floors the offset past the edge padding to an item index, then returns the padding plus
     * (index - 0.25) item widths, truncated. Example with padding 16 and item 96: xPos 250 gives
     * floor(234 / 96) = 2, so the result is 16 + 1.75 * 96 = 184.
     */
    int snapToItem(int xPos) {
        final int startPos = (int) Math.floor((double) (xPos - getEdgePadding()) / itemSize);
        return (int) (getEdgePadding() + (startPos - 0.25) * itemSize);
    }


    /**
     * Returns all {@link ContextualToolbarMenuItem}s registered to this layout.
     *
     * @return All menu items configured.
     */
    public final List<ContextualToolbarMenuItem> getAllMenuItems() {
        // Builds a new list with start items first and end items after, so changes to the returned
        // list do not touch the fields.
        final List<ContextualToolbarMenuItem> menuLists = new ArrayList<>(startItems.size() + endItems.size());
        menuLists.addAll(startItems);
        menuLists.addAll(endItems);
        return menuLists;
    }

    @Override
    public final void setBackgroundColor(int color) {
        // The color is stored and applied through updateBackground instead of going straight to
        // the superclass.
        backgroundColor = color;
        updateBackground();
    }

    public final void setIsSubmenu(boolean isSubmenu) {
        this.isSubmenu = isSubmenu;
        // getEdgePadding reads the flag on the next layout pass.
        requestLayout();
    }

    public final void setMenuItems(List<ContextualToolbarMenuItem> items) {
        // The current children are captured before the lists are cleared, so they can still be
        // removed from the view below.
        final List<ContextualToolbarMenuItem> oldItems = getAllMenuItems();

        startItems.clear();
        endItems.clear();
        hasCloseButton = false;

        for (ContextualToolbarMenuItem item : items) {
            // Set when any item carries the close-button id; getContentWidth reads it to size the
            // first slot.
            hasCloseButton |= item.getId() == R.id.pspdf__toolbar_close_button;
            // Any position other than START, including null, goes to the end items.
            if (item.MediaBrowserCompat$ItemReceiver == ContextualToolbarMenuItem.Position.START) {
                startItems.add(item);
            } else {
                endItems.add(item);
            }
        }

        for (ContextualToolbarMenuItem item : oldItems) {
            removeView(item);

            // Removed items are restored to full scale, because new items are added at scale 0.
            item.setScaleX(1f);
            item.setScaleY(1f);
        }

        for (ContextualToolbarMenuItem item : items) {
            // addView throws IllegalStateException for a view that already has a parent, so the
            // item is detached from its previous parent first.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }

            // New items start at scale 0, invisible until something scales them up.
            item.setScaleX(0f);
            item.setScaleY(0f);
            addView(item);
        }
    }

    /**
     * Scales every given item to 1 when fadeIn is set, or to 0 otherwise, and completes the
     * subscriber once each item's animation has ended or been cancelled.
     */
    static final class AnimateItemsOnSubscribe implements CompletableOnSubscribe {

        private final List<ContextualToolbarMenuItem> items;
        private final long duration;
        private final boolean fadeIn;
        private CompletableEmitter downstream;
        /**
         * Counts the item animations that have not yet ended or been cancelled.
         */
        private int remaining;

        AnimateItemsOnSubscribe(List<ContextualToolbarMenuItem> items, long duration, boolean fadeIn) {
            this.items = items;
            this.duration = duration;
            this.fadeIn = fadeIn;
            // One countdown step per item; the count is set again on each subscribe.
            remaining = items.size();
        }

        @Override
        public final void subscribe(CompletableEmitter emitter) throws Exception {
            // A previous subscriber is completed before a new one takes over.
            if (downstream != null) {
                downstream.onComplete();
            }

            // If there are no items we complete immediately.
            if (items.isEmpty()) {
                emitter.onComplete();
                return;
            }

            // The emitter is stored before the animations start so that the listener callbacks can
            // reach it.
            downstream = emitter;
            remaining = items.size();
            for (final ContextualToolbarMenuItem item : items) {
                ViewCompat.animate(item)
                        .scaleX(fadeIn ? 1f : 0f)
                        .scaleY(fadeIn ? 1f : 0f)
                        .setDuration(duration)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public final void onAnimationEnd(View view) {
                                if (downstream != null) {
                                    // Ends and cancels both count down, so a cancelled animation
                                    // still lets the completion fire.
                                    remaining--;
                                    if (remaining == 0) {
                                        downstream.onComplete();
                                    }
                                }
                                // Detaches this listener from the item's animator so that later
                                // animations of the item do not feed this countdown.
                                ViewCompat.animate(item).setListener(null);
                            }

                            @Override
                            public final void onAnimationCancel(View view) {
                                if (downstream != null) {
                                    remaining--;
                                    if (remaining == 0) {
                                        downstream.onComplete();
                                    }
                                }
                                ViewCompat.animate(item).setListener(null);
                            }
                        }).start();
            }
        }
    }

    /**
     * Returns the desired width/height to fit all items at their maximum size as configured.
     *
     * @return The desired width and height in pixels.
     */
    final int getContentWidth() {
        // Twice the edge padding, plus the first slot, which is the close-button size if any item
        // is a close button, plus one item size per further child. Example: padding 16, item 96,
        // close 112 and four children give 32 + 112 + 288 = 432. With no children and no close
        // button, this gives 32 + 96 - 96 = 32.
        return ((getEdgePadding() << 1) + ((hasCloseButton ? closeButtonSize : itemSize) + itemSize * (getChildCount() - 1)));
    }
}
