// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The schedulers work runs on; the number is a priority, which these schedulers don't use. */
public class t {
    public Scheduler a(int priority) {
        return Schedulers.computation();
    }

    public Scheduler b(int priority) {
        return Schedulers.io();
    }

    /** Runs on the main thread. */
    public void b(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }
}
