/*
 * Forwards each click to the static getLongValue.AudioAttributesCompatParcelizer, passing the
 * stored target. The clicked View is ignored.
 */
package o;

import android.view.View;

public final class getNumberType implements View.OnClickListener {
    public getNumberType(getLongValue target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        getLongValue.AudioAttributesCompatParcelizer(this.target);
    }

    private getLongValue target;
}
