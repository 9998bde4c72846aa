/*
 * RecyclerView that serves as a property inspector view. The constructor wires an adapter over the
 * item list, an extra getValueNulls item and the listener. It lays the rows out as a vertical list
 * and adds an item decoration. Height queries report measured sizes, and the controller and
 * visibility hooks do nothing.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pspdfkit.internal.q9;
import com.pspdfkit.internal.zk;
import com.pspdfkit.ui.inspector.views.FontPickerInspectorView;

import java.util.List;

public final class maySerializeAsObject extends RecyclerView implements prefix {

    private final List<getValueNulls> items;
    private final FontPickerInspectorView.RemoteActionCompatParcelizer listener;

    public maySerializeAsObject(Context context, List<getValueNulls> list, getValueNulls getvaluenulls, FontPickerInspectorView.RemoteActionCompatParcelizer remoteactioncompatparcelizer) {
        super(context);
        items = list;
        listener = remoteactioncompatparcelizer;
        setAdapter(new q9(getContext(), this, items, getvaluenulls, listener));
        // Orientation 1 means vertical, and false keeps the items in their normal, non-reversed
        // order.
        setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        addItemDecoration(new zk(getContext(), null));
    }

    public final boolean isViewStateRestorationEnabled() {
        return false;
    }

    /**
     * Max and suggested height both use the measured height, so both read 0 before the first
     * measure pass.
     */
    public final int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }

    public final int getPropertyInspectorMinHeight() {
        // The minimum comes from the view's own minimum height rather than from its content.
        return getMinimumHeight();
    }

    public final View getView() {
        return this;
    }

    public final int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    public final void bindController(use use) {
    }

    public final void unbindController() {
    }

    public final void onShown() {
    }

    public final void onHidden() {
    }
}
