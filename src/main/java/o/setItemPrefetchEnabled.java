/*
 * Pairs a single-thread executor with a Callable that opens a named SharedPreferences file in
 * private mode, lets an optional callback see it, and then returns it.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class setItemPrefetchEnabled
{
    /**
     * Runs submitted tasks one at a time, in submission order, on one worker thread.
     */
    final Executor write;
    
    public setItemPrefetchEnabled() {
        this.write = Executors.newSingleThreadExecutor();
    }
    
    static final class AudioAttributesCompatParcelizer implements Callable
    {
        private final Context context;
        private final String name;
        private final RemoteActionCompatParcelizer callback;
        
        public AudioAttributesCompatParcelizer(final Context context, final String name, final RemoteActionCompatParcelizer callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
        
        @Override
        public final Object call() throws Exception {
            final SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.name, 0);
            final RemoteActionCompatParcelizer callback = this.callback;
            // With a null callback the preferences are just returned; otherwise the callback sees
            // them first, on the same thread that runs call().
            if (callback != null) {
                callback.RemoteActionCompatParcelizer(sharedPreferences);
            }
            return sharedPreferences;
        }
    }
    
    interface RemoteActionCompatParcelizer
    {
        void RemoteActionCompatParcelizer(final SharedPreferences preferences);
    }
}
