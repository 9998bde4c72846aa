/*
 * Focus listener that acts only when the new focus state differs from the owner's read flag. It
 * then calls AudioAttributesCompatParcelizer(true) on the owner, unless read is set and
 * IconCompatParcelizer returns true, in which case it passes AudioAttributesImplApi21Parcelizer to
 * ce.c.
 */
package o;

import android.view.View;

import com.pspdfkit.internal.ce;

public final class allowGetters implements View.OnFocusChangeListener {
    private ignoreUnknown target;

    public allowGetters(ignoreUnknown owner) {
        this.target = owner;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        ignoreUnknown owner = this.target;
        if (hasFocus != owner.read) {
            if (owner.read ? !owner.IconCompatParcelizer() : true) {
                this.target.AudioAttributesCompatParcelizer(true);
                return;
            }
            ce.c(this.target.AudioAttributesImplApi21Parcelizer);
        }
    }
}
