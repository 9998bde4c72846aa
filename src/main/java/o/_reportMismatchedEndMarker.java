package o;

import android.view.View;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

/**
 * A {@link android.view.View.OnClickListener} implementation that forwards clicks to
 * {@link RowAdapter.RowClickListener#onRowClick}.
 */
public final class _reportMismatchedEndMarker implements View.OnClickListener {
    private final RowAdapter.RowClickListener holder;
    private final BaseRowInfo rowInfo;

    public _reportMismatchedEndMarker(final RowAdapter.RowClickListener holder, final BaseRowInfo rowInfo) {
        this.holder = holder;
        this.rowInfo = rowInfo;
    }

    @Override
    public void onClick(final View view) {
        // Forwards to the row click listener with the holder and row captured at construction. The
        // clicked view is ignored.
        holder.onRowClick(rowInfo);
    }
}
