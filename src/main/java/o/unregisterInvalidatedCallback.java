/*
 * Supplies the default views for a fast scroller: a bubble inflated from a layout and a handle
 * view whose background is an inset handle drawable. When the inherited
 * AudioAttributesCompatParcelizer object's IconCompatParcelizer value is 1, the handle's width and
 * height dimensions are swapped, and the extra clickable inset moves from top and bottom to left
 * and right. The bubble must be inflated before write or AudioAttributesCompatParcelizer() is
 * used. The result of read is only meaningful once both views have been laid out.
 */
package o;

import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bosch.boschevent.R;

public final class unregisterInvalidatedCallback extends RemoteMediator$InitializeAction {
    private View handle;
    private View bubble;

    protected final RemoteMediatorAccessImpl$initialize$2$1 AudioAttributesCompatParcelizer() {
        // Builds its result around the bubble view, so it relies on
        // AudioAttributesCompatParcelizer(ViewGroup) having run first.
        return new performDestroy.IconCompatParcelizer(new RemoteMediatorAccessImpl$launchBoundary$1$1.IconCompatParcelizer(this.bubble).IconCompatParcelizer().read().RemoteActionCompatParcelizer());
    }

    protected final RemoteMediatorAccessImpl$initialize$2$1 IconCompatParcelizer() {
        return null;
    }

    public final View AudioAttributesCompatParcelizer(ViewGroup viewGroup) {
        // The parent supplies layout params, but the view is not attached (attachToRoot is false),
        // so the caller must add it.
        this.bubble = LayoutInflater.from(AudioAttributesCompatParcelizer.getContext()).inflate(R.layout.fastscroll__default_bubble, viewGroup, false);
        return this.bubble;
    }

    public final TextView write() {
        // Treats the layout's root view as a TextView; returns null until the bubble has been
        // inflated.
        return (TextView) this.bubble;
    }

    public final View RemoteActionCompatParcelizer() {
        this.handle = new View(AudioAttributesCompatParcelizer.getContext());
        // Value 1 puts the clickable width on the left and right (horizontalInset) and zero on top
        // and bottom; any other value does the reverse.
        int verticalInset = (AudioAttributesCompatParcelizer.IconCompatParcelizer == 1 ? 1 : 0) != 0 ? 0 : AudioAttributesCompatParcelizer.getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_clickable_width);
        int horizontalInset = (AudioAttributesCompatParcelizer.IconCompatParcelizer == 1 ? 1 : 0) != 0 ? AudioAttributesCompatParcelizer.getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_clickable_width) : 0;
        InsetDrawable insetDrawable = new InsetDrawable(SubcomposeLayoutKt$SubcomposeLayout$6.write(AudioAttributesCompatParcelizer.getContext(), R.drawable.fastscroll__default_handle), horizontalInset, verticalInset, horizontalInset, verticalInset);
        View view = this.handle;
        // setBackground exists from API 16 on; older versions use setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(insetDrawable);
        } else {
            view.setBackgroundDrawable(insetDrawable);
        }
        // With value 1, the width takes the handle_height dimension and the height takes
        // handle_width, so the handle is turned ninety degrees in size.
        int handleWidth = AudioAttributesCompatParcelizer.getContext().getResources().getDimensionPixelSize((AudioAttributesCompatParcelizer.IconCompatParcelizer == 1 ? 1 : 0) != 0 ? R.dimen.fastscroll__handle_height : R.dimen.fastscroll__handle_width);
        int handleHeight = AudioAttributesCompatParcelizer.getContext().getResources().getDimensionPixelSize((AudioAttributesCompatParcelizer.IconCompatParcelizer == 1 ? 1 : 0) != 0 ? R.dimen.fastscroll__handle_width : R.dimen.fastscroll__handle_height);
        this.handle.setLayoutParams(new ViewGroup.LayoutParams(handleWidth, handleHeight));
        return this.handle;
    }

    // Offset of the bubble relative to the handle's center
    public final int read() {
        float halfHandle;
        int bubbleSize;
        if (AudioAttributesCompatParcelizer.IconCompatParcelizer == 1) {
            halfHandle = this.handle.getHeight() / 2.0f;
            bubbleSize = this.bubble.getHeight();
        } else {
            halfHandle = this.handle.getWidth() / 2.0f;
            bubbleSize = this.bubble.getWidth();
        }
        // For example, a handle 40 pixels tall with an 80 pixel bubble gives 20 - 80 = -60. The
        // cast truncates any fraction toward zero, and before layout both sizes are 0.
        return (int) (halfHandle - bubbleSize);
    }
}
