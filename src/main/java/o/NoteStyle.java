/*
 * Reads a note-hint style from the context's theme once, in the constructor. Each value comes from
 * an index in the styled-attribute array. When the theme doesn't set a value, the code falls back
 * to a resource or a constant: disabled, a maximum length of 128, and the two drawable icons. The
 * array is recycled at the end and must not be read after that.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.bosch.boschevent.R;

public final class NoteStyle {
    public final boolean enabled;
    public final int largeSize;
    public final int maxLength;
    public final int mediumSize;
    public final int smallSize;
    public int commentIconRes;
    public final int color;
    public int replyIconRes;
    public NoteStyle(Context context) {
        Resources resources = context.getResources();
        // The attribute set is null, so values come only from the theme, with the default style
        // attribute and default style resource filling in what the theme lacks.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes((AttributeSet) null, R.styleable.pspdf__AnnotationNoteHinter, 2130969479, R.style.PSPDFKit_AnnotationNoteHinter);
        this.enabled = obtainStyledAttributes.getBoolean(7, false);
        this.largeSize = obtainStyledAttributes.getDimensionPixelSize(6, resources.getDimensionPixelSize(2131165698));
        this.smallSize = obtainStyledAttributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(2131165696));
        this.color = obtainStyledAttributes.getColor(1, ContextCompat.getColor(context, 2131099915));
        this.maxLength = obtainStyledAttributes.getInteger(0, 128);
        this.mediumSize = obtainStyledAttributes.getDimensionPixelSize(5, resources.getDimensionPixelSize(2131165697));
        this.replyIconRes = obtainStyledAttributes.getResourceId(3, R.drawable.pspdf__ic_replies);
        this.commentIconRes = obtainStyledAttributes.getResourceId(4, R.drawable.pspdf__ic_instant_comment);
        obtainStyledAttributes.recycle();
    }
}
