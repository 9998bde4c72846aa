/*
 * Merges several nested RecyclerView adapters into one position space for a ConcatAdapter. The
 * order of the wrappers list sets the order of the items, and each wrapper's itemCount sets how
 * many outer positions it takes. Changes reported through the Callback methods are shifted by the
 * wrapper's offset and forwarded to the outer adapter. The combined state restoration policy is
 * derived from all nested adapters and pushed to the outer adapter when it differs. The
 * constructor picks the view type storage and the stable id strategy from the config.
 */
package o;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public final class AdapterMerger implements NestedAdapterWrapper.Callback {
    public final ViewTypeStorage viewTypeStorage;
    public final ConcatAdapter adapter;
    public final ConcatAdapter.Config.StableIdMode stableIdMode;
    /**
     * Chosen from stableIdMode in the constructor: one strategy instance serves the whole merger.
     */
    public final StableIdStrategy stableIdStrategy;

    /**
     * lookupWrapper sets inUse when it hands out this object. While the flag is set, lookups
     * allocate a fresh result instead.
     */
    public WrapperLookupResult reusableResult = new WrapperLookupResult();

    public List<WeakReference<RecyclerView>> recyclerViews = new ArrayList<>();

    /**
     * Identity keyed, so view holders are matched by reference, not by equals. getWrapper reads
     * it.
     */
    public final IdentityHashMap<RecyclerView.ViewHolder, NestedAdapterWrapper> wrapperByHolder = new IdentityHashMap<>();

    /**
     * Iteration order here is the concatenated order. getPositionOffset, lookupWrapper and
     * computeStateRestorationPolicy all walk it front to back.
     */
    public List<NestedAdapterWrapper> wrappers = new ArrayList<>();

    public AdapterMerger(ConcatAdapter adapter, ConcatAdapter.Config config) {
        this.adapter = adapter;
        // config.isolateViewTypes selects isolated view types. Otherwise view types are shared across nested
        // adapters.
        if (config.isolateViewTypes) {
            this.viewTypeStorage = new ViewTypeStorage.IsolatedViewTypeStorage();
        } else {
            this.viewTypeStorage = new ViewTypeStorage.SharedViewTypeStorage();
        }
        this.stableIdMode = config.stableIdMode;
        // Any mode other than the three listed makes construction fail with
        // IllegalArgumentException.
        if (config.stableIdMode == ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS) {
            this.stableIdStrategy = new StableIdStrategy.NoStableIds();
        } else if (config.stableIdMode == ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS) {
            this.stableIdStrategy = new StableIdStrategy.IsolatedStableIds();
        } else if (config.stableIdMode == ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS) {
            this.stableIdStrategy = new StableIdStrategy.SharedStableIds();
        } else {
            throw new IllegalArgumentException("unknown stable id mode");
        }
    }

    /**
     * Sums itemCount of every wrapper before the given one. With counts 3, 5 and 2, the third
     * wrapper's offset is 3+5=8. A wrapper not in the list gets the total count.
     */
    public final int getPositionOffset(NestedAdapterWrapper nestedAdapterWrapper) {
        int i2 = 0;
        for (NestedAdapterWrapper next : this.wrappers) {
            if (next != nestedAdapterWrapper) {
                i2 += next.itemCount;
            } else {
                return i2;
            }
        }
        return i2;
    }

    @Override
    public final void onChanged() {
        // The data set notification goes out first. The policy is then recomputed, because changed
        // counts can flip a PREVENT_WHEN_EMPTY adapter between empty and non-empty.
        this.adapter.notifyDataSetChanged();
        RecyclerView.Adapter.StateRestorationPolicy upd = this.computeStateRestorationPolicy();
        // The outer policy is written only when the computed value differs from the current one.
        if (upd != this.adapter.getStateRestorationPolicy()) {
            ConcatAdapterPolicy.set(this.adapter, upd);
        }
    }

    @Override
    public final void onItemRangeChanged(NestedAdapterWrapper nestedAdapterWrapper, int i2, int i3, Object payload) {
        int offset = this.getPositionOffset(nestedAdapterWrapper);
        // Local positions become outer positions by adding the offset. For example, offset 8 and
        // local start 2 notify from 10, with the same count.
        this.adapter.notifyItemRangeChanged(offset + i2, i3, payload);
    }

    @Override
    public final void onItemRangeInserted(NestedAdapterWrapper nestedAdapterWrapper, int i2, int i3) {
        int offset = this.getPositionOffset(nestedAdapterWrapper);
        this.adapter.notifyItemRangeInserted(offset + i2, i3);
    }

    @Override
    public final void onItemRangeRemoved(NestedAdapterWrapper nestedAdapterWrapper, int i2, int i3) {
        int offset = this.getPositionOffset(nestedAdapterWrapper);
        this.adapter.notifyItemRangeRemoved(offset + i2, i3);
    }

    @Override
    public final void onItemRangeMoved(NestedAdapterWrapper nestedAdapterWrapper, int i2, int i3) {
        int offset = this.getPositionOffset(nestedAdapterWrapper);
        // Here the two ints are source and target positions, not a count. Both are shifted by the
        // same offset, so a move from 1 to 4 in a wrapper at offset 8 becomes 9 to 13.
        this.adapter.notifyItemMoved(offset + i2, offset + i3);
    }

    /**
     * The first wrapper that forbids restoration decides the result. If none does, including when
     * there are no wrappers, the result is ALLOW.
     */
    public RecyclerView.Adapter.StateRestorationPolicy computeStateRestorationPolicy() {
        for (NestedAdapterWrapper next : this.wrappers) {
            RecyclerView.Adapter.StateRestorationPolicy stateRestorationPolicy = next.adapter.getStateRestorationPolicy();
            if (stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT) {
                return RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
            }
            // PREVENT_WHEN_EMPTY only blocks restoration while that wrapper's cached itemCount is
            // zero.
            if (stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY && next.itemCount == 0) {
                return RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
            }
        }
        return RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
    }

    /**
     * Maps an outer position to a wrapper and a local position by subtracting each wrapper's count
     * in turn. With counts 3, 5 and 2, position 4 gives 4-3=1, which is under 5, so the result is
     * the second wrapper at local position 1.
     */
    public final WrapperLookupResult lookupWrapper(int i2) {
        WrapperLookupResult wrapperLookupResult;
        // The shared result object is reused unless it is still held by a caller.
        if (this.reusableResult.inUse) {
            wrapperLookupResult = new WrapperLookupResult();
        } else {
            this.reusableResult.inUse = true;
            wrapperLookupResult = this.reusableResult;
        }
        int i3 = i2;
        for (NestedAdapterWrapper next : this.wrappers) {
            // The test uses <=, so a wrapper with zero items never matches and is skipped.
            if (next.itemCount <= i3) {
                i3 -= next.itemCount;
            } else {
                wrapperLookupResult.wrapper = next;
                wrapperLookupResult.localPosition = i3;
                break;
            }
        }
        // If the walk ends without a match and wrapper is still null, IllegalArgumentException is
        // thrown naming the position.
        if (wrapperLookupResult.wrapper != null) {
            return wrapperLookupResult;
        }
        StringBuilder builder = new StringBuilder("Cannot find wrapper for ").append(i2);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Only holders recorded in wrapperByHolder resolve. Any other holder throws
     * IllegalStateException naming both the holder and this merger.
     */
    public final NestedAdapterWrapper getWrapper(RecyclerView.ViewHolder viewHolder) {
        NestedAdapterWrapper nestedAdapterWrapper = this.wrapperByHolder.get(viewHolder);
        if (nestedAdapterWrapper != null) {
            return nestedAdapterWrapper;
        }
        StringBuilder builder = new StringBuilder("Cannot find wrapper for ").append(viewHolder).append(", seems like it is not bound by this adapter: ").append(this);
        throw new IllegalStateException(builder.toString());
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        // This is the same recomputation as onChanged, but no data notification is sent.
        RecyclerView.Adapter.StateRestorationPolicy upd = this.computeStateRestorationPolicy();
        if (upd != this.adapter.getStateRestorationPolicy()) {
            ConcatAdapterPolicy.set(this.adapter, upd);
        }
    }

    /**
     * Result of lookupWrapper: the matching wrapper, the position inside it, and the inUse flag
     * used for the shared instance.
     */
    public static final class WrapperLookupResult {
        public NestedAdapterWrapper wrapper;
        public int localPosition;
        public boolean inUse;

        WrapperLookupResult() {
        }
    }
}
