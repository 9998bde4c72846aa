/*
 * Runs its navigation bar action through the executor returned by JsonToken.IconCompatParcelizer
 * on every tap. The clicked view is ignored.
 */
package o;

import android.view.View;

import com.prirero.android.models.actions.NavigationBarAction;

public final class _writeQuotedRaw implements View.OnClickListener {
    private NavigationBarAction action;

    public _writeQuotedRaw(NavigationBarAction action) {
        super();
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        JsonToken.IconCompatParcelizer().executeAppScript(this.action);
    }
}
