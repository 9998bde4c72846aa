// Stand-in for the video-call SDK (com.opentok.android), not the SDK: a participant's stream. The
// stand-in session reports none, so none is made. Only what the app calls.
package com.opentok.android;

public final class Stream {
    private final String streamId;
    private final StreamVideoType streamVideoType;
    private final boolean hasAudio;
    private final boolean hasVideo;
    private final Connection connection;

    Stream(String streamId, StreamVideoType streamVideoType, boolean hasAudio, boolean hasVideo, Connection connection) {
        this.streamId = streamId;
        this.streamVideoType = streamVideoType;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
        this.connection = connection;
    }

    public String getStreamId() {
        return streamId;
    }

    public StreamVideoType getStreamVideoType() {
        return streamVideoType;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public Connection getConnection() {
        return connection;
    }

    public enum StreamVideoType {
        StreamVideoTypeScreen
    }
}
