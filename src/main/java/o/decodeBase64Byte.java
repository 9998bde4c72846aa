/*
 * AlignedAnnotationHinterDrawable fixed to right horizontal and center vertical alignment; the
 * drawable and the other two arguments pass through unchanged.
 */
package o;

import android.graphics.drawable.Drawable;

import com.pspdfkit.ui.note.AlignedAnnotationHinterDrawable;

public final class decodeBase64Byte extends AlignedAnnotationHinterDrawable
{
    public decodeBase64Byte(final Drawable drawable, final isRecyclable isRecyclable, final _reportBase64EOF _reportBase64EOF) {
        super(drawable, isRecyclable, _reportBase64EOF, HorizontalAlignment.RIGHT, VerticalAlignment.CENTER);
    }
}
