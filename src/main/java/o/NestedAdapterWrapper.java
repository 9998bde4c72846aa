/*
 * Holds a nested adapter and its cached itemCount, which AdapterMerger sums to place and find
 * items. Callback, implemented by AdapterMerger, carries the nested adapter's changes to it, where
 * positions are shifted by the wrapper's offset.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

class NestedAdapterWrapper {
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    int itemCount = 0;

    interface Callback {
        void onChanged();

        void onItemRangeChanged(NestedAdapterWrapper nestedAdapterWrapper, int i, int i2, Object obj);

        void onItemRangeInserted(NestedAdapterWrapper nestedAdapterWrapper, int i, int i2);

        void onItemRangeRemoved(NestedAdapterWrapper nestedAdapterWrapper, int i, int i2);

        void onItemRangeMoved(NestedAdapterWrapper nestedAdapterWrapper, int i, int i2);

        void onStateRestorationPolicyChanged();
    }
}
