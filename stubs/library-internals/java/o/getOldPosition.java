// Stand-in for Mixpanel's set of live activities (com.mixpanel.android.viewcrawler.UIThreadSet, which
// the served library keeps package-private), written from its copy o/ActivityViewWatcher.java: add,
// remove, and the set itself, read on the UI thread.
package o;

import android.app.Activity;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class getOldPosition {
    protected final Set<Activity> read = new HashSet<>();

    /** Adds an activity; only on the UI thread. */
    public void AudioAttributesCompatParcelizer(Object activity) {
        checkUiThread("add");
        read.add((Activity) activity);
    }

    /** Removes an activity; only on the UI thread. */
    public void write(Object activity) {
        checkUiThread("remove");
        read.remove(activity);
    }

    private static void checkUiThread(String what) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new RuntimeException("Can't " + what + " an activity when not on the UI thread");
        }
    }
}
