// A stand-in for the crash-reporting SDK (it reports to a cloud service), not the library: it keeps
// the custom keys and the user id and writes each recorded exception with them to the log.
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private volatile String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Timber.e(throwable, "Recorded exception, user %s, keys %s", userId, keys);
    }

    public void log(String message) {
        Timber.i("Crash log: %s", message);
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, String.valueOf(value));
    }

    public void setUserId(String identifier) {
        userId = String.valueOf(identifier);
    }
}
