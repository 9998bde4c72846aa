package o;

import android.graphics.drawable.Drawable;

/**
 * The image loader's listener hooks as Java declares them: a listener may take the drawable and
 * the failure as nullable or not.
 */
public abstract class ImageLoadHooks extends ImageLoader.ImageListener {
    @Override
    public void onLoadingFailed(Exception e) {
    }

    @Override
    public void onLoadingComplete(Drawable resource) {
    }
}
