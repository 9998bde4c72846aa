/*
 * Bound service that relays invalidation messages between clients that register with a tag. Each
 * registration gets an increasing id, used both as its RemoteCallbackList cookie and as its key in
 * stringsById. A broadcast from one id reaches only the other live callbacks that share its tag.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

import java.util.HashMap;

public class CallbackService extends Service {

    int lastId = 0;

    final HashMap<Integer, String> stringsById = new HashMap<>();
    /**
     * The cookie of a dead client is its registration id, so its tag entry is dropped here.
     */
    final RemoteCallbackList<IMultiInstanceInvalidationCallback> callbacks = new RemoteCallbackList() {
        @Override
        public void onCallbackDied(IInterface iInterface, Object o) {
            int callbackId = (int) o;
            stringsById.remove(callbackId);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private final IMultiInstanceInvalidationService.Stub binder = new IMultiInstanceInvalidationService.Stub() {

        @Override
        public int registerCallback(IMultiInstanceInvalidationCallback callback, String tag) {

            if (tag == null) {
                // Zero signals failure, since issued ids start at 1.
                return 0;
            }

            int callbackId;

            synchronized (callbacks) {
                callbackId = ++lastId;
                if (!callbacks.register(callback, callbackId)) {
                    // register fails for an already dead callback, so lastId steps back and that
                    // id can be issued again.
                    lastId--;
                    return 0;
                }
                stringsById.put(callbackId, tag);
            }

            return callbackId;
        }

        @Override
        public void unregisterCallback(IMultiInstanceInvalidationCallback callback, int callbackId) {

            synchronized (callbacks) {
                callbacks.unregister(callback);
                stringsById.remove(callbackId);
            }
        }

        // Forwards the data to every other callback registered with the same tag as the sender.
        @Override
        public void broadcastInvalidation(int fromId, String[] json) {

            synchronized (callbacks) {

                String tag = stringsById.get(fromId);
                if (tag == null) {
                    return;
                }

                // beginBroadcast must be paired with finishBroadcast, and the finally block keeps
                // that pairing even if a runtime exception escapes. Example: ids 1 and 2 share tag
                // "a" and id 3 has tag "b"; a broadcast from 1 reaches only 2.
                int n = callbacks.beginBroadcast();
                try {

                    for (int i = 0; i < n; i++) {

                        int callbackId = (int) callbacks.getBroadcastCookie(i);
                        String callbackTag = stringsById.get(callbackId);

                        if (fromId == callbackId || !tag.equals(callbackTag)) {
                            continue;
                        }

                        // A RemoteException from one receiver is swallowed so the remaining
                        // receivers still get the message.
                        try {
                            callbacks.getBroadcastItem(i).onInvalidation(json);
                        } catch (RemoteException e) {
                            // ignore
                        }
                    }

                } finally {
                    callbacks.finishBroadcast();
                }
            }
        }
    };
}
