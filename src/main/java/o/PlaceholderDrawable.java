package o;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * The unread orb of a message row while it has no image of its own: a plain round dot (written
 * from its caller).
 */
public final class PlaceholderDrawable extends ShapeDrawable {
    public PlaceholderDrawable() {
        super(new OvalShape());
    }
}
