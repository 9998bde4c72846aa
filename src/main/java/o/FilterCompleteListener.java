/*
 * Filter listener that, when filtering finishes, asks the companion to show the search drop-down
 * for its presenter; the result count is ignored.
 */
package o;

import android.widget.Filter;

public final class FilterCompleteListener implements Filter.FilterListener {
    private ConversationDetailsPresenter owner;

    public FilterCompleteListener(ConversationDetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFilterComplete(int count) {
        ConversationDetailsPresenter.Companion.showSearchDropDown(this.owner);
    }
}
