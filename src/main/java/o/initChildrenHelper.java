/*
 * Single-method interface, write, that receives a String together with a Bundle.
 */
package o;

import android.os.Bundle;

public interface initChildrenHelper {
    void write(final String p0, final Bundle p1);
}
