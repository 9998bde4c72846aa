/*
 * Click handler that flips the owner's AudioAttributesImplApi21Parcelizer flag and calls read() on
 * the owner. It then passes the new flag value to the preview-mode listener if one is set.
 */
package o;

import android.view.View;

public final class paddingReadBehaviour implements View.OnClickListener {
    private encodeBase64Chunk chunk;

    public paddingReadBehaviour(encodeBase64Chunk chunk) {
        this.chunk = chunk;
    }

    public final void onClick(View view) {
        encodeBase64Chunk owner = this.chunk;
        owner.AudioAttributesImplApi21Parcelizer = !owner.AudioAttributesImplApi21Parcelizer;
        owner.read();
        encodeBase64Chunk.AudioAttributesCompatParcelizer preview = owner.MediaBrowserCompat$CustomActionResultReceiver;
        if (preview != null) {
            preview.onPreviewModeChanged(owner.AudioAttributesImplApi21Parcelizer);
        }
    }
}
