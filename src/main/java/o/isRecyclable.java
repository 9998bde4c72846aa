package o;

import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.appearance.AppearanceStreamGenerator;
import com.pspdfkit.internal.cd;
import com.pspdfkit.internal.k5;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.q1;
import com.pspdfkit.utils.Size;

/**
 * An annotation of a PDF document: its properties by numeric key (1 page index, 3 contents) and
 * the document side that holds them. Subclasses give the type and the shape.
 */
public abstract class isRecyclable {
    /** The smallest size an annotation is drawn at. */
    public static final Size AudioAttributesCompatParcelizer = new Size(4.0f, 10.0f);

    public final k5 IconCompatParcelizer;
    public final cd MediaBrowserCompat$ItemReceiver;
    /** The document that holds the annotation; null while no document holds it. */
    public ld RemoteActionCompatParcelizer;
    /** Draws the annotation's appearance instead of the document, when set. */
    AppearanceStreamGenerator write;

    /** A new annotation on the given page. */
    isRecyclable(int pageIndex) {
        this(new q1(new k5()), false);
        IconCompatParcelizer.a(1, pageIndex);
    }

    /** An annotation over the given properties; a copy does not share them with its original. */
    isRecyclable(q1 properties, boolean isCopy) {
        MediaBrowserCompat$ItemReceiver = properties instanceof cd ? (cd) properties : new cd(properties.getProperties());
        IconCompatParcelizer = MediaBrowserCompat$ItemReceiver.getProperties();
    }

    public abstract AnnotationType MediaBrowserCompat$ItemReceiver();

    /** Fits the annotation's shape from the old bounding box to the new one. */
    public void IconCompatParcelizer(RectF newBoundingBox, RectF oldBoundingBox) {
    }

    /** The annotation's colour. */
    public void AudioAttributesCompatParcelizer(int color) {
        IconCompatParcelizer.a(2, color);
    }

    /** A copy of this annotation; only the types that can be copied make one. */
    isRecyclable write() {
        throw new UnsupportedOperationException("Annotations of type " + MediaBrowserCompat$ItemReceiver() + " can't be copied.");
    }

    /** Whether the annotation can be resized. */
    public boolean MediaBrowserCompat$MediaItem() {
        return true;
    }

    public Size AudioAttributesImplApi21Parcelizer() {
        return AudioAttributesCompatParcelizer;
    }

    /** Whether the annotation carries an attached file. */
    public boolean AudioAttributesImplApi26Parcelizer() {
        return false;
    }

    /** Whether the annotation is on a page of a document. */
    public boolean AudioAttributesImplBaseParcelizer() {
        return IconCompatParcelizer.a(1, Integer.MIN_VALUE) >= 0;
    }

    public void RemoteActionCompatParcelizer(AppearanceStreamGenerator generator) {
        write = generator;
    }

    /** The annotation's text. */
    public String RemoteActionCompatParcelizer() {
        return IconCompatParcelizer.a(3, String.class);
    }

    /** Puts the annotation's bounding box (property 9) into the rect; empty while it has none. */
    public void read(RectF outRect) {
        RectF boundingBox = IconCompatParcelizer.a(9, RectF.class);
        if (boundingBox != null) outRect.set(boundingBox); else outRect.setEmpty();
    }

    // docs
    /** Whether the annotation carries the flag (its flags are held under key 4). */
    public boolean RemoteActionCompatParcelizer(com.pspdfkit.annotations.AnnotationFlags flag) {
        java.util.EnumSet<?> flags = IconCompatParcelizer.a(4, java.util.EnumSet.class);
        return flags != null && flags.contains(flag);
    }
}
