// Stand-in for the video-call SDK (com.opentok.android), not the SDK: the connection a stream
// comes from, with the data its participant joined with. Only what the app calls.
package com.opentok.android;

public final class Connection {
    private final String data;

    Connection(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
