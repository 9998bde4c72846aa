// Stand-in for the video-call SDK (com.opentok.android), not the SDK: another participant's stream
// as received. Nothing is received; its view is a plain placeholder and its listeners are never
// called. Only what the app calls.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SubscriberKit {
    private final Stream stream;
    private final View view;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return view;
    }

    /**
     * Does nothing here; the SDK's subscriber pauses its video on this call.
     */
    public void onPause() {
    }

    public void setSubscriberListener(SubscriberListener listener) {
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
    }

    public void setStreamListener(StreamListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    /**
     * Empty here; the SDK's listener is told when the subscriber connects, disconnects or fails.
     */
    public interface SubscriberListener {
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    public interface StreamListener {
        void onReconnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        default void onAudioEnabled(SubscriberKit subscriber) {
        }

        default void onAudioDisabled(SubscriberKit subscriber) {
        }
    }

    public interface VideoListener {
        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }
}
