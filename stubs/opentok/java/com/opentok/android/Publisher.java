// Stand-in for the video-call SDK (com.opentok.android), not the SDK: the publisher with the
// device's camera (there is none here). Only what the app calls.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    private Publisher(Context context) {
        super(context);
    }

    /** There is no camera to switch. */
    public void cycleCamera() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            return this;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }
}
