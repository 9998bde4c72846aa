// Stand-in for the video-call SDK (com.opentok.android), not the SDK: the user's own camera and
// microphone. Nothing is captured or sent; its view is a plain placeholder. Only what the app calls.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class PublisherKit {
    private final View view;
    private boolean publishVideo = true;
    private boolean publishAudio = true;

    PublisherKit(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
    }

    /** Nothing is published, so there is no stream. */
    public Stream getStream() {
        return null;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    /** No sound is captured, so the listener is never called. */
    public void setAudioLevelListener(AudioLevelListener listener) {
    }

    public View getView() {
        return view;
    }

    public void onPause() {
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float audioLevel);
    }
}
