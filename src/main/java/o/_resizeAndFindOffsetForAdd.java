/*
 * Contract of three boolean checks: one with no argument, one taking a Context and one taking a
 * token.
 */
package o;

import android.content.Context;

public interface _resizeAndFindOffsetForAdd {
    boolean IconCompatParcelizer();

    boolean read(Context context);

    boolean write(_startNullToken token);
}
