/*
 * Adapts a Glide bitmap resource into a BitmapDrawable resource. Size, recycling and
 * initialization all pass through to the wrapped bitmap resource. Each get builds a drawable from
 * the stored Resources and the wrapped bitmap.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public final class popBackStack implements Resource<android.graphics.drawable.BitmapDrawable>, Initializable {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    public popBackStack(final Resources resources, final Resource<Bitmap> bitmapResource) {
        // Both arguments are required: a null one throws NullPointerException here rather than at
        // first use.
        Objects.requireNonNull(resources, "Argument must not be null");
        this.resources = resources;
        Objects.requireNonNull(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final void initialize() {
        final Resource<Bitmap> bitmapResource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // call does nothing.
        if (bitmapResource instanceof Initializable) {
            ((Initializable)bitmapResource).initialize();
        }
    }

    @Override
    public final BitmapDrawable get() {
        // Every call makes a new drawable around whatever bitmap the wrapped resource returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}
