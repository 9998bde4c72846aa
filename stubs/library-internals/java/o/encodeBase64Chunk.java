// Stand-in for the PDF library's audio playback controller as the o/ copies name it; written from the copies' uses
// (o/requiresPaddingOnRead.java hides its view).
package o;

import android.view.View;

public class encodeBase64Chunk {
    public View AudioAttributesImplApi26Parcelizer;
}
