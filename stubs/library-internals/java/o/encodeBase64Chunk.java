// Stand-in for the PDF library's audio playback controller as the o/ copies name it; written from the copies' uses
// (o/requiresPaddingOnRead.java hides its view; o/unexpectedPaddingMessage.java tells its listener
// that the redaction button slid outside).
package o;

import android.view.View;

public class encodeBase64Chunk {
    /** Told as the redaction button slides. */
    public interface RemoteActionCompatParcelizer {
        void onRedactionButtonSlidingOutside();
    }

    public RemoteActionCompatParcelizer write;
    public View AudioAttributesImplApi26Parcelizer;
}
