/*
 * Base for choice form elements that ties an element to a choice form field and writes selected
 * option indexes to the native form control. Both accessors return the same form field, narrowed
 * to the choice type.
 */
package o;

public abstract class ImagePainter$onRemembered$1$2 extends o.ImagePainterKt$updatePainter$3 {
    ImagePainter$onRemembered$1$2(o.ImagePainter$onRemembered$1$1 formField, o.onRemoveStarting annotation) {
        super(formField, annotation);
    }

    /**
     * Casts the stored form field, so constructing with a non-choice field makes this throw
     * ClassCastException.
     */
    public o.ImagePainter$onRemembered$1$1 IconCompatParcelizer() {
        return (o.ImagePainter$onRemembered$1$1) super.write();
    }

    @Override
    public o.ImagePainterKt$updatePainter$2 write() {
        return IconCompatParcelizer();
    }

    public final void write(java.util.List<java.lang.Integer> list) {
        com.pspdfkit.internal.ik.a((Object) list, "selectedIndexes");
        // List equality is ordered, so [1, 2] against a stored [2, 1] still triggers a write,
        // while an identical list skips the native call.
        if (!list.equals(RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().getSelectedIndexes())) {
            // The native setter takes an ArrayList, so any other List implementation is copied
            // into one first.
            if (list instanceof java.util.ArrayList) {
                RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().setSelectedIndexes((java.util.ArrayList) list);
            } else {
                RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().setSelectedIndexes(new java.util.ArrayList(list));
            }
        }
    }
}
