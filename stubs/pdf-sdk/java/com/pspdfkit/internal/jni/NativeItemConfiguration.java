// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import android.graphics.Matrix;

/** Something to draw on a page: an image or a page of another document, with its placement. */
public class NativeItemConfiguration {
    public final NativeImage image;
    public final NativeDataDescriptor document;
    public final Integer pageIndex;
    public final NativeItemRelativePosition position;
    public final NativeItemZPosition zPosition;
    public final Matrix matrix;

    public NativeItemConfiguration(NativeImage image, NativeDataDescriptor document, Integer pageIndex, NativeItemRelativePosition position, NativeItemZPosition zPosition, Matrix matrix) {
        this.image = image;
        this.document = document;
        this.pageIndex = pageIndex;
        this.position = position;
        this.zPosition = zPosition;
        this.matrix = matrix;
    }
}
