/*
 * Broadcast receiver that tracks network connectivity and reports changes to an optional listener.
 * On each connectivity-change broadcast it starts an inArray task. Its doInBackground compares the
 * stored connected flag and the shared connection name with fresh values, updates both and fires
 * the matching callbacks. Its onSuccess sends one summary callback when anything changed. The name
 * is static, so all instances share it, while the connected flag belongs to each instance.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class parseAsInt extends BroadcastReceiver {
    /**
     * Last value from getIpAddress recorded while connected, shared by every instance.
     */
    public static String read = "";
    public boolean write = InputCoercionException.AudioAttributesCompatParcelizer();
    AudioAttributesCompatParcelizer listener;

    static {
        writeRaw context = writeRaw.read;
    }

    /**
     * Listener base with empty callbacks, so subclasses override only the events they need.
     */
    public static class AudioAttributesCompatParcelizer {
        /** Called after the connection name or state has changed. */
        public void IconCompatParcelizer() {
        }

        /** Called when the connection is lost. */
        public void RemoteActionCompatParcelizer() {
        }

        /** Called when a connection is obtained. */
        public void read() {
        }

        /** Called when the connection name changes. */
        public void read(String name) {
        }
    }

    public parseAsInt(AudioAttributesCompatParcelizer listener) {
        this.listener = listener;
    }

    public final void onReceive(Context context, Intent intent) {
        // Ignores other actions, and also does nothing while
        // JsonToken.RatingCompat().getIconCompatParcelizer() returns null.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE") && JsonToken.RatingCompat().getIconCompatParcelizer() != null) {
            new inArray() {
                private boolean nameChanged = false;
                private boolean connectedChanged = false;

                public final void doInBackground() {
                    boolean wasConnected = parseAsInt.this.write;
                    parseAsInt.this.write = parseAsInt.isNetworkConnected();
                    // The name is refreshed only while connected, so a lost connection keeps the
                    // last name for the log line below.
                    if (parseAsInt.this.write) {
                        String name = o.NetworkInfo.getIpAddress();
                        if (!parseAsInt.read.equals(name)) {
                            parseAsInt.read = name;
                            this.nameChanged = true;
                            if (parseAsInt.this.listener != null) {
                                parseAsInt.this.listener.read(name);
                            }
                        }
                    }
                    // Example: stored false, now true with a new name gives read(name), then
                    // read(), then in onSuccess one IconCompatParcelizer call.
                    if (wasConnected != parseAsInt.this.write) {
                        if (parseAsInt.this.write) {
                            this.connectedChanged = true;
                            if (parseAsInt.this.listener != null) {
                                parseAsInt.this.listener.read();
                            }
                        } else if (parseAsInt.this.listener != null) {
                            parseAsInt.this.listener.RemoteActionCompatParcelizer();
                        }
                        InputCoercionException.read(Boolean.valueOf(parseAsInt.this.write));
                    }
                    _finishKeywordToken.IconCompatParcelizer("ConnectivityChangedReceiver", (parseAsInt.this.write ? "Obtained" : "Lost") + " connection to " + parseAsInt.read);
                }

                public final void onSuccess() {
                    if ((this.nameChanged || this.connectedChanged) && parseAsInt.this.listener != null) {
                        parseAsInt.this.listener.IconCompatParcelizer();
                    }
                }
            }.execute(new Void[0]);
        }
    }

    static boolean isNetworkConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) writeRaw.read.getSystemService("connectivity")).getActiveNetworkInfo();
        // No active network counts as disconnected, and connecting counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
