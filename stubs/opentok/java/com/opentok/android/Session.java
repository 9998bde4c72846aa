// Stand-in for the video-call SDK (com.opentok.android), not the SDK: no registry serves the classes
// its wrapper needs, and the video service is outside. A session connects to nothing, so its listener
// hears of no connection and no stream. Only what the app calls.
package com.opentok.android;

import android.content.Context;

public class Session {
    private final String sessionId;

    private Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** No event ever comes, so the listener is never called. */
    public void setSessionListener(SessionListener listener) {
    }

    /** There is no video service here: nothing is connected. */
    public void connect(String token) {
    }

    public void disconnect() {
    }

    public void publish(PublisherKit publisher) {
    }

    public void unpublish(PublisherKit publisher) {
    }

    public void subscribe(SubscriberKit subscriber) {
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public static class Builder {
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(sessionId);
        }
    }
}
