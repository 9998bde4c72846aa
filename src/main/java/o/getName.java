/*
 * Click handler that toggles the chunk between two states, using its RemoteActionCompatParcelizer
 * flag. The optional write callback is told about each toggle before it happens.
 */
package o;

import android.view.View;

public final class getName implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        encodeBase64Chunk chunk = this.chunk;
        // The flag is set before the animation starts, so a second click while the 250 ms slide is
        // running takes the collapsing branch.
        if (!chunk.RemoteActionCompatParcelizer) {
            encodeBase64Chunk.RemoteActionCompatParcelizer callback = chunk.write;
            if (callback != null) {
                callback.onRedactionButtonExpanding();
            }
            chunk.RemoteActionCompatParcelizer = true;
            // Slides the view back to translationX 0 and hands the chunk to usesPadding once the
            // animation ends.
            chunk.AudioAttributesImplApi26Parcelizer.animate().setDuration(250).translationX(0.0f).withStartAction((Runnable) null).withEndAction(new usesPadding(chunk));
        } else {
            encodeBase64Chunk.RemoteActionCompatParcelizer callback = chunk.write;
            if (callback != null) {
                callback.onRedactionButtonCollapsing();
            }
            chunk.AudioAttributesCompatParcelizer(true);
        }
    }

    private encodeBase64Chunk chunk;
    public getName(encodeBase64Chunk chunk) {
        this.chunk = chunk;
    }
}
