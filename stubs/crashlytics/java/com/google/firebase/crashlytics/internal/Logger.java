// A stand-in for the crash-reporting SDK's internal log (the SDK reports to a cloud service), not
// the library: the one member the app's code calls.
package com.google.firebase.crashlytics.internal;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getLogger() {
        return INSTANCE;
    }
}
