// Stand-in for ConcatAdapter's internal state-restoration setter (internalSetStateRestorationPolicy,
// package-private in the served recyclerview; the public setter throws on a ConcatAdapter), as the
// ConcatAdapter controller copy (o/AdapterMerger.java) calls it: hands the policy to the served
// adapter's own internal setter.
package o;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class ConcatAdapterPolicy {
    private ConcatAdapterPolicy() {
    }

    public static void set(ConcatAdapter adapter, RecyclerView.Adapter.StateRestorationPolicy policy) {
        try {
            Method setter = ConcatAdapter.class.getDeclaredMethod("internalSetStateRestorationPolicy", RecyclerView.Adapter.StateRestorationPolicy.class);
            setter.setAccessible(true);
            setter.invoke(adapter, policy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ConcatAdapter has no internal state restoration setter", e);
        }
    }
}
