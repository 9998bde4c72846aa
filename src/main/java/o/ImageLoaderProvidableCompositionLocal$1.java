/*
 * Exposes select, deselect and query operations on a button of a native form control. Each
 * operation resolves the same button index and returns the native call's boolean result.
 */
package o;

public abstract class ImageLoaderProvidableCompositionLocal$1 extends ImagePainterKt$updatePainter$3 {
    ImageLoaderProvidableCompositionLocal$1(RealImageLoader$executeChain$2 realImageLoader$executeChain$2, onRemoveStarting onremovestarting) {
        super(realImageLoader$executeChain$2, onremovestarting);
    }

    /**
     * Delegates to the first constructor after casting the argument, so a value that is not a
     * RealImageLoader$executeChain$2 fails with ClassCastException.
     */
    ImageLoaderProvidableCompositionLocal$1(ImagePainter$onRemembered$1$4 imagePainter$onRemembered$1$4, onRemoveStarting onremovestarting) {
        this((RealImageLoader$executeChain$2) imagePainter$onRemembered$1$4, onremovestarting);
    }

    // Selects the button
    public final boolean AudioAttributesCompatParcelizer() {
        // The button index comes from read.IconCompatParcelizer.a(0, Integer.MIN_VALUE) unboxed to
        // an int, and the other two methods repeat this identical lookup.
        return RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().selectButton(read.IconCompatParcelizer.a(0, Integer.MIN_VALUE).intValue());
    }

    // Deselects the button
    public final boolean IconCompatParcelizer() {
        return RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().deselectButton(read.IconCompatParcelizer.a(0, Integer.MIN_VALUE).intValue());
    }

    // Whether the button is selected
    public final boolean read() {
        return RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().isButtonSelected(read.IconCompatParcelizer.a(0, Integer.MIN_VALUE).intValue());
    }
}
