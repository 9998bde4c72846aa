// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.audio;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The audio inspector of a sound annotation. */
public class AudioView extends FrameLayout {
    /** Told when the audio inspector goes away. */
    public interface write {
        void onRemoveAudioInspector(AudioView view);
    }

    public final List<write> RemoteActionCompatParcelizer = new ArrayList<>();

    public AudioView(Context context) {
        super(context);
    }
}
