/*
 * Adapts an Android Handler to the Executor interface. execute posts the runnable to the handler's
 * message queue and returns at once. The task then runs later on the thread of the handler's
 * Looper, in order with other plain posts.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    public final void execute(Runnable runnable) {
        // The boolean from Handler.post is ignored, so a runnable the queue refuses, for example
        // after its Looper quits, is not run and no error is raised.
        handler.post(runnable);
    }

    /**
     * Constant holder that execute never reads. Values repeat across names, with 0, 1, 2 and 3
     * each appearing several times, so a value does not identify a single name.
     */
    public static final class Ids {
        public static final int AudioAttributesCompat = 2;
        public static final int AudioAttributesImplApi21 = 5;
        public static final int AudioAttributesImplApi26 = 6;
        public static final int AudioAttributesImplBase = 4;
        public static final int IconCompat = 0;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 7;
        public static final int MediaBrowserCompat$ItemReceiver = 8;
        public static final int MediaBrowserCompat$SearchResultReceiver = 1;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 1;
        public static final int MediaDescriptionCompat = 2;
        public static final int MediaMetadataCompat = 3;
        public static final int MediaSessionCompat$QueueItem = 2;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 3;
        public static final int RatingCompat = 0;
        public static final int ResultReceiver = 0;
        public static final int ACCESS_INDEX = 1;
        public static final int INIT_VIEW_TREE_OWNERS_INDEX = 0;
        public static final int[] RemoteActionCompat = {16842960, 2130968907, 2130968968, 2130968978, 2130969165, 2130969433, 2130969434, 2130969435, 2130969436};
        public static final int[] MediaBrowserCompat$MediaItem = {16842755, 16843245, 2130968640, 2130969383};
        public static final int[] MediaSessionCompat$Token = {16844014, 2130968578, 2130969328, 2130970105};
        public static final int[] ParcelableVolumeInfo = {2130969914};
        public static final int[] PlaybackStateCompat = {16842753, 16842960};
        public static final int READ_INDEX = 3;
        public static final int WRITE_INDEX = 1;
    }
}
