package o;

import com.prirero.android.adapters.recyclerviews.ListRecyclerAdapter;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

public final class parseLongName implements ListRecyclerAdapter.OnItemClickListener {
    private ListNavPresenter owner;

    public parseLongName(ListNavPresenter owner) {
        this.owner = owner;
    }

    /**
     * Runs the nav doc's events on the owner's fragment with the clicked row's values.
     */
    public final void onItemClick(BaseRowInfo rowInfo) {
        this.owner.getFragment().executeEvents(this.owner.getNavDoc().getNavEventSpecs(), rowInfo.RatingCompat);
    }
}
