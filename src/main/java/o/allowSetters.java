/*
 * Click listener that calls AudioAttributesCompatParcelizer(true) on the target unless the
 * target's read flag is set and its IconCompatParcelizer() check also returns true.
 */
package o;

import android.view.View;

public final class allowSetters implements View.OnClickListener
{
    private ignoreUnknown target;
    
    @Override
    public final void onClick(final View view) {
        if (!this.target.read || !this.target.IconCompatParcelizer()) {
            this.target.AudioAttributesCompatParcelizer(true);
        }
    }
    
    public allowSetters(final ignoreUnknown target) {
        this.target = target;
    }
}
