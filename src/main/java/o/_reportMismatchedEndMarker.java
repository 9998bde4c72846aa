package o;

import android.view.View;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

/**
 * A {@link android.view.View.OnClickListener} implementation that forwards clicks to
 * {@link _handleBase64MissingPadding#read}.
 */
public final class _reportMismatchedEndMarker implements View.OnClickListener {
    private final _handleBase64MissingPadding.RemoteActionCompatParcelizer holder;
    private final BaseRowInfo rowInfo;

    public _reportMismatchedEndMarker(final _handleBase64MissingPadding.RemoteActionCompatParcelizer holder, final BaseRowInfo rowInfo) {
        this.holder = holder;
        this.rowInfo = rowInfo;
    }

    @Override
    public void onClick(final View view) {
        // Forwards to the static handler with the holder and row captured at construction. The
        // clicked view is ignored.
        _handleBase64MissingPadding.read(holder, rowInfo);
    }
}
