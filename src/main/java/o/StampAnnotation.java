package o;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.appearance.AppearanceStreamGenerator;
import com.pspdfkit.annotations.stamps.StampType;
import com.pspdfkit.internal.a0;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.q1;
import com.pspdfkit.internal.y1;
import com.pspdfkit.utils.Size;

/**
 * Stamp annotation that can hold an image bitmap.
 */
public class StampAnnotation extends isRecyclable implements dispatchMoveFinished {
    /**
     * Its read() value goes under key 4000 wherever a bitmap resource is set, in the constructors
     * and in write().
     */
    private static StampType IMAGE_STAMP_TYPE = new StampType("#Image");

    // Stamp type for stamps with a custom appearance stream.
    static final StampType CUSTOM_AP_STAMP_TYPE = new StampType("#CustomAp");

    public StampAnnotation(int pageIndex, @NonNull RectF boundingBox, @NonNull Bitmap bitmap) {
        super(pageIndex);

        ik.a(boundingBox, "rect");
        ik.a(bitmap, "bitmap");

        IconCompatParcelizer.a(9, boundingBox);

        // Set the stamp type to image stamp type.
        IconCompatParcelizer.a(4000, IMAGE_STAMP_TYPE.read());

        // Set the bitmap to the annotation.
        MediaBrowserCompat$ItemReceiver.setAnnotationResource(new a0(this, bitmap));
    }

    public StampAnnotation(int pageIndex, @NonNull RectF boundingBox, @NonNull byte[] compressedBitmap) {
        super(pageIndex);

        ik.a(boundingBox, "rect");
        ik.a(compressedBitmap, "compressedBitmap");

        IconCompatParcelizer.a(9, boundingBox);

        // Set the stamp type to image stamp type.
        IconCompatParcelizer.a(4000, IMAGE_STAMP_TYPE.read());

        // Set the compressed bitmap to the annotation.
        MediaBrowserCompat$ItemReceiver.setAnnotationResource(new a0(this, compressedBitmap));
    }

    /**
     * A null bitmap keeps whatever resource the copied properties carry; write() relies on this.
     */
    public StampAnnotation(@NonNull q1 properties, boolean shouldCopyContents, @Nullable Bitmap bitmap) {
        super(properties, shouldCopyContents);
        if (bitmap != null) {
            MediaBrowserCompat$ItemReceiver.setAnnotationResource(new a0(this, bitmap));
        }
    }

    public StampAnnotation(@NonNull q1 properties, boolean shouldCopyContents, @Nullable String jpegBitmap) {
        super(properties, shouldCopyContents);
        if (jpegBitmap != null) {
            MediaBrowserCompat$ItemReceiver.setAnnotationResource(new a0(this, jpegBitmap));
        }
    }

    /**
     * A null stamp type is allowed; read(null) clears key 4000 but keeps any resource.
     */
    public StampAnnotation(int pageIndex, @NonNull RectF boundingBox, @Nullable StampType stampType) {
        super(pageIndex);

        ik.a(boundingBox, "rect");
        IconCompatParcelizer.a(9, boundingBox);

        read(stampType);
    }

    /**
     * Returns the content size scaled by 0.2, or the default size when no content size is set.
     *
     * @return The scaled content size.
     */
    @Override
    @Nullable
    public final Size AudioAttributesImplApi21Parcelizer() {
        // RectF.sort() is needed because setSize stores top as the height and bottom as 0, so
        // height() would be negative. For example, 500x250 content gives a 100x50 size.
        RectF contentSize = MediaBrowserCompat$ItemReceiver.getContentSize(null);
        if (contentSize != null) {
            contentSize.sort();
            return new Size(contentSize.width() * 0.2f, contentSize.height() * 0.2f);
        } else {
            return super.AudioAttributesImplApi21Parcelizer();
        }
    }

    /**
     * Checks if the {@link StampAnnotation} has a bitmap resource.
     *
     * @return true if the annotation has a bitmap resource for the stamp, false otherwise.
     */
    public final boolean hasBitmapResource() {
        // Uses the same lock as getBitmap, write and read, so the resource cannot change between
        // the type check and the o() call.
        synchronized (this) {
            y1 annotationResource = MediaBrowserCompat$ItemReceiver.getAnnotationResource();
            a0 bitmapStampAnnotationResource = annotationResource instanceof a0 ? (a0) annotationResource : null;
            // This is true only when the resource is an a0 and its o() check passes.
            return bitmapStampAnnotationResource != null && bitmapStampAnnotationResource.o();
        }
    }

    @Nullable
    public final Bitmap getBitmap() {
        synchronized (this) {
            y1 annotationResource = MediaBrowserCompat$ItemReceiver.getAnnotationResource();
            if (annotationResource instanceof a0) {
                // This can still be null when j() returns null.
                return ((a0) annotationResource).j();
            }

            return null;
        }
    }

    @Override
    public final void IconCompatParcelizer(@Nullable RectF drawBounds, @Nullable RectF direction) {
        // Intentionally empty.
    }

    @Override
    @NonNull
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.STAMP;
    }

    @Override
    @NonNull
    final isRecyclable write() {
        synchronized (this) {
            // The cast selects the Bitmap overload, because a bare null would be ambiguous with
            // the String constructor.
            final StampAnnotation clone = new StampAnnotation(new q1(MediaBrowserCompat$ItemReceiver.getProperties()), true, (Bitmap) null);
            clone.MediaBrowserCompat$ItemReceiver.prepareForCopy();

            // If there is an AP Stream generator, let's make sure it will also be set to the cloned stamp.
            final AppearanceStreamGenerator generator = write;
            final y1 annotationResource = MediaBrowserCompat$ItemReceiver.getAnnotationResource();
            // A generator takes priority, so the bitmap is not copied when one is set.
            if (generator != null) {
                clone.RemoteActionCompatParcelizer(generator);
            }
            // Otherwise, we should set the bitmap.
            else if (annotationResource instanceof a0) {
                final a0 bitmapStampAnnotationResource = (a0) annotationResource;
                final Bitmap bitmap = bitmapStampAnnotationResource.j();

                if (bitmap != null) {
                    // Locks this, then the clone. Callers must not take these locks in the reverse
                    // order.
                    synchronized (clone) {
                        ik.a(bitmap, "bitmap");
                        // Clear the previous stamp properties when no bitmap resource is set.
                        if (!(clone.MediaBrowserCompat$ItemReceiver.getAnnotationResource() instanceof a0)) {
                            // The stamp type is cleared here and set again at the end of this
                            // block, so that line must stay last.
                            clone.IconCompatParcelizer.a(6002, (String) null);
                            clone.read((StampType) null);
                            clone.IconCompatParcelizer.a(6001, (String) null);
                        }

                        // Create a bitmap resource and set that to the annotation.
                        clone.MediaBrowserCompat$ItemReceiver.setAnnotationResource(new a0(clone, bitmap));
                        clone.IconCompatParcelizer.a(4000, IMAGE_STAMP_TYPE.read());
                    }
                }
            }
            return clone;
        }
    }

    /**
     * Resets the rotation and sets the content size to the given size.
     *
     * @param contentSize The new content size.
     */
    public final void setSize(@NonNull Size contentSize) {
        ik.a(contentSize, "contentSize");
        this.MediaBrowserCompat$ItemReceiver.setRotation(0);
        // Built as top equal to the height and bottom 0, with absolute values. For example,
        // Size(100, -50) gives RectF(0, 50, 100, 0).
        final RectF boundingBox = new RectF(0, Math.abs(contentSize.height), Math.abs(contentSize.width), 0);
        MediaBrowserCompat$ItemReceiver.setContentSize(boundingBox, false);
        MediaBrowserCompat$ItemReceiver.adjustBoundsForRotation(1f);
    }

    /**
     * A non-null type drops the current resource. A null type only clears key 4000.
     */
    private void read(@Nullable StampType stampType) {
        synchronized (this) {
            if (stampType != null) {
                // A stamp type replaces any existing annotation resource.
                MediaBrowserCompat$ItemReceiver.setAnnotationResource(null);
            }
            IconCompatParcelizer.a(4000, stampType != null ? stampType.read() : null);
        }
    }

}
