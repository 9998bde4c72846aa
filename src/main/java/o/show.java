/*
 * Base class for subclasses that build a Path from four floats; neither constructor does anything.
 */
package o;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class show {
    public abstract Path AudioAttributesCompatParcelizer(float f, float f2, float f3, float f4);

    public show() {
    }

    public show(Context context, AttributeSet attributeSet) {
    }
}
