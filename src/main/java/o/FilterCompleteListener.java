package o;

import android.widget.Filter;

/**
 * The result count is ignored. The owner is notified once per completed filter pass.
 */
public final class FilterCompleteListener implements Filter.FilterListener {
    private _writeQuotedShort owner;

    public FilterCompleteListener(_writeQuotedShort owner) {
        this.owner = owner;
    }

    @Override
    public final void onFilterComplete(int count) {
        _writeQuotedShort$2.RemoteActionCompatParcelizer(this.owner);
    }
}
