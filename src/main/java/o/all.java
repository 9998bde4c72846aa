/*
 * Runnable that calls onRemoveAudioInspector, passing the view, on each listener in the given
 * AudioView's RemoteActionCompatParcelizer collection.
 */
package o;

import com.pspdfkit.ui.audio.AudioView;

public final class all implements Runnable {
    private AudioView audioView;

    public all(AudioView audioView) {
        this.audioView = audioView;
    }

    public final void run() {
        AudioView view = this.audioView;
        for (AudioView.write listener : view.RemoteActionCompatParcelizer) {
            listener.onRemoveAudioInspector(view);
        }
    }
}
