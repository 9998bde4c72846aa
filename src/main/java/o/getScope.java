/*
 * A scroll view holding one color picker built from a copy of the given colors, with its selection
 * indicator on and i passed to the picker's b method. It serves as a ColorPickerInspectorView.read
 * whose controller binding, show and hide, and state saving do nothing, and whose heights come
 * from measurement: the minimum scales one picker row with the color count, the maximum is the
 * picker's measured height.
 */
package o;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.views.picker.a;
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView;

import java.util.ArrayList;
import java.util.List;

public final class getScope extends ScrollView implements ColorPickerInspectorView.read {
    private final List<Integer> colors;
    private a picker;

    public getScope(Context context, List<Integer> list, int i) {
        super(context);
        ik.a((Object) list, "colors");
        // ArrayList copies the list, so later changes to the caller's list don't reach the picker
        // or the height formula.
        this.colors = new ArrayList<>(list);
        this.picker = new a(context, this.colors, false);
        this.picker.setShowSelectionIndicator(true);
        this.picker.b(i);
        // -1 is MATCH_PARENT in both directions.
        addView(this.picker, new ViewGroup.LayoutParams(-1, -1));
    }

    public final int getMinimumHeight() {
        // The factor is colors / 5, capped at 1.5: 4 colors gives 0.8 of one row plus 10; the
        // product is cast to int.
        return (int) ((this.picker.a(getMeasuredWidth()) + 10) * Math.min(((float) this.colors.size()) / 5.0f, 1.5));
    }

    public final void bindController(use controller) {
    }

    public final int getSuggestedHeight() {
        // Zero until the view has been measured.
        return getMeasuredHeight();
    }

    public final int getPropertyInspectorMinHeight() {
        return getMinimumHeight();
    }

    public final int getPropertyInspectorMaxHeight() {
        return this.picker.getMeasuredHeight();
    }

    public final View getView() {
        return this;
    }

    public final boolean isViewStateRestorationEnabled() {
        return false;
    }

    public final void onHidden() {
    }

    public final void onShown() {
    }

    public final Parcelable AudioAttributesCompatParcelizer() {
        return null;
    }

    public final void setState(Parcelable parcelable) {
    }

    public final void setOnColorPickedListener(ColorPickerInspectorView.RemoteActionCompatParcelizer listener) {
        // A null listener clears the picker's listener instead of being wrapped.
        if (listener != null) {
            this.picker.setOnColorPickedListener(new ColorPickedListener(this, listener));
        } else {
            this.picker.setOnColorPickedListener(null);
        }
    }

    public final void unbindController() {
    }

    public final void setShowSelectionIndicator(boolean z) {
        this.picker.setShowSelectionIndicator(z);
    }
}
