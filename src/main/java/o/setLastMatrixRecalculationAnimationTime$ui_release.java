/*
 * Declares a Locale lookup by index and an untyped accessor.
 */
package o;

import java.util.Locale;

public interface setLastMatrixRecalculationAnimationTime$ui_release
{
    Locale AudioAttributesCompatParcelizer(final int index);
    
    Object RemoteActionCompatParcelizer();
}
