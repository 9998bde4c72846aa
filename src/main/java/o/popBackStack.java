package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

/**
 * Presents a bitmap resource as a BitmapDrawable; size and release go to the wrapped resource.
 */
public final class popBackStack implements LifecycleCoroutineScopeImpl<android.graphics.drawable.BitmapDrawable>, LifecycleCoroutineScope$launchWhenResumed$1 {
    private final Resources resources;
    private final LifecycleCoroutineScopeImpl<Bitmap> bitmapResource;

    public popBackStack(final Resources resources, final LifecycleCoroutineScopeImpl<Bitmap> bitmapResource) {
        Objects.requireNonNull(resources, "Argument must not be null");
        this.resources = resources;
        Objects.requireNonNull(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Class<BitmapDrawable> write() {
        return BitmapDrawable.class;
    }

    @Override
    public final int read() {
        return this.bitmapResource.read();
    }

    @Override
    public final void l_() {
        this.bitmapResource.l_();
    }

    @Override
    public final void IconCompatParcelizer() {
        final LifecycleCoroutineScopeImpl<Bitmap> bitmapResource = this.bitmapResource;
        // Forwarded only when the wrapped resource also implements this interface; otherwise
        // nothing happens.
        if (bitmapResource instanceof LifecycleCoroutineScope$launchWhenResumed$1) {
            ((LifecycleCoroutineScope$launchWhenResumed$1)bitmapResource).IconCompatParcelizer();
        }
    }

    @Override
    public final BitmapDrawable AudioAttributesCompatParcelizer() {
        // Each call builds a new drawable over the wrapped resource's bitmap.
        return new BitmapDrawable(this.resources, this.bitmapResource.AudioAttributesCompatParcelizer());
    }
}
