// Stand-in for the PDF SDK's note hinter theme configuration (AnnotationNoteHinterThemeConfiguration) as
// the o/ copies name it; written from the copies' uses: o/_reportBase64UnexpectedPadding.java builds it
// from a Context and loads the two icons it names, o/_reportInvalidBase64.java sizes, tints and fades
// the icon with it, o/decodeBase64Char.java shifts the note sideways by its offset. The SDK reads these
// from its theme attributes, which aren't here, so the values are fixed defaults.
package o;

import android.content.Context;

public class _reportBase64EOF {
    /** The note icon's drawable resource. */
    public final int write;
    /** The instant-comment icon's drawable resource. */
    public final int AudioAttributesCompatParcelizer;
    /** Whether the icons keep their intrinsic size (else width and height below). */
    public final boolean RemoteActionCompatParcelizer;
    /** The icon's width and height in pixels. */
    public final int AudioAttributesImplApi21Parcelizer;
    public final int AudioAttributesImplApi26Parcelizer;
    /** The icon's tint colour. */
    public final int IconCompatParcelizer;
    /** The icon's alpha (0 to 255). */
    public final int read;
    /** The horizontal shift, in pixels, of notes placed beside an annotation. */
    public final int AudioAttributesImplBaseParcelizer;

    public _reportBase64EOF(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        write = android.R.drawable.ic_menu_edit;
        AudioAttributesCompatParcelizer = android.R.drawable.sym_action_chat;
        RemoteActionCompatParcelizer = false;
        AudioAttributesImplApi21Parcelizer = Math.round(24 * density);
        AudioAttributesImplApi26Parcelizer = Math.round(24 * density);
        IconCompatParcelizer = 0xff000000;
        read = 255;
        AudioAttributesImplBaseParcelizer = Math.round(4 * density);
    }
}
