/*
 * Runnable that hides a view held by the playback controller by setting visibility 8 (Android's
 * View.GONE).
 */
package o;

public final class requiresPaddingOnRead implements Runnable {

    private encodeBase64Chunk playbackController;

    public requiresPaddingOnRead(encodeBase64Chunk audioPlaybackController) {
        this.playbackController = audioPlaybackController;
    }

    public final void run() {
        this.playbackController.AudioAttributesImplApi26Parcelizer.setVisibility(8);
    }
}
