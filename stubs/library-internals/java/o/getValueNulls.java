// Stand-in for the PDF SDK's font entry (the SDK isn't served), written from the copies' calls:
// o/maySerializeAsObject.java only lists and passes it; o/initialValue.java sets text in its typeface.
package o;

import android.graphics.Typeface;

public final class getValueNulls {
    /** The font's typeface. */
    public final Typeface AudioAttributesCompatParcelizer;

    public getValueNulls(Typeface typeface) {
        AudioAttributesCompatParcelizer = typeface;
    }
}
