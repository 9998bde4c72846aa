/*
 * Single-method interface that receives a String together with a Bundle.
 */
package o;

import android.os.Bundle;

public interface initAutofill {
    void IconCompatParcelizer(final String p0, final Bundle p1);
}
