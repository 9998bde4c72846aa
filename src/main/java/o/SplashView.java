package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The sync screen's background image (written from its users): the loading view loads the theme's
 * splash into it and marks it as not yet rendered before each load.
 */
public class SplashView extends ImageView {
    private boolean alreadyRendered;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlreadyRendered(boolean alreadyRendered) {
        this.alreadyRendered = alreadyRendered;
    }
}
