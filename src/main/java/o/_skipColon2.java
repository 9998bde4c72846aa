/*
 * Fallback row binder: it logs a Timber warning on both layout inflation and row binding, then
 * leaves the actual work to NavDocSpacerRow.
 */
package o;

import timber.log.Timber;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

public final class _skipColon2 extends NavDocSpacerRow {

    @Override
    protected final View write(int layoutId, ViewGroup parent) {
        Timber.w("Unable to inflation the row, layout id: : " + layoutId);
        return super.write(layoutId, parent);
    }

    @Override
    public final void write(@NonNull JsonReadFeature.write resultHolder, @NonNull BaseRowInfo preRenderedInfo) {
        Timber.w("Unable to setup the row for navDoc: " + IconCompatParcelizer() +
                ", Unknown row type" + IconCompatParcelizer().getRowRenderType());
        super.write(resultHolder, preRenderedInfo);
    }
}
