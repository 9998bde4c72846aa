package o;

import com.prirero.android.adapters.recyclerviews.ListRecyclerAdapter;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

public final class parseLongName implements ListRecyclerAdapter.OnItemClickListener {
    private ListNavPresenter owner;

    public parseLongName(ListNavPresenter owner) {
        this.owner = owner;
    }

    /**
     * Passes the clicked row's RatingCompat value to executeEvents on the owner's
     * AudioAttributesImplApi21Parcelizer() result.
     */
    public final void onItemClick(BaseRowInfo rowInfo) {
        this.owner.AudioAttributesImplApi21Parcelizer().executeEvents(rowInfo.RatingCompat);
    }
}
