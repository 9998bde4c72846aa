/*
 * Opens the new-page dialog on request and reports the outcome to the caller. The fragment manager
 * is held only weakly, so read may find it gone. In that case, or when its state is already saved,
 * the caller gets onCancelled at once and no dialog is shown. Page size and item list are fixed at
 * construction; the dialog's result reaches the caller through infoForCurrentScrollPosition$5.
 */
package o;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.document.editor.page.NewPageDialog;
import com.pspdfkit.internal.ik;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class infoForCurrentScrollPosition implements requestParentDisallowInterceptTouchEvent {
    /**
     * Weak, so this object does not keep the fragment manager alive after its owner is gone.
     */
    private final WeakReference<FragmentManager> fragmentManagerRef;
    private final com.pspdfkit.utils.Size size;
    private final List<evictionCount$write> items;
    private final boolean flag;

    @Override
    public final void read(final requestParentDisallowInterceptTouchEvent.write callback) {
        ik.a(callback, "callback");
        final FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            NewPageDialog.show(fragmentManager, this.size, this.items, false, new infoForCurrentScrollPosition$5(callback));
            return;
        }
        callback.onCancelled();
    }

    public infoForCurrentScrollPosition(final FragmentManager fragmentManager, final com.pspdfkit.utils.Size size) {
        this(fragmentManager, size, null);
    }

    private infoForCurrentScrollPosition(final FragmentManager fragmentManager, final com.pspdfkit.utils.Size size, final List<evictionCount$write> list) {
        this(fragmentManager, size, list, (byte)0);
    }

    private infoForCurrentScrollPosition(final FragmentManager fragmentManager, final com.pspdfkit.utils.Size size, final List<evictionCount$write> list, final byte b) {
        ik.a(fragmentManager, "fragmentManager");
        this.fragmentManagerRef = new WeakReference<FragmentManager>(fragmentManager);
        this.size = size;
        // A null list becomes an empty list, so the dialog always receives a non-null item list.
        if (list == null) {
            this.items = Collections.emptyList();
        }
        else {
            this.items = list;
        }
        this.flag = false;
    }
}
