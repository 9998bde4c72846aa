// Stand-in for firebase-messaging's in-app service connection, whose bind request the served
// library keeps package-private; written from the copies' uses (o/setScrollingTouchSlop.java,
// o/shouldDeferAccessibilityEvent.java): a request holds its intent and the task it completes.
package o;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class setViewCacheExtension {
    public static class read {
        final Intent RemoteActionCompatParcelizer;
        final TaskCompletionSource<Void> IconCompatParcelizer = new TaskCompletionSource<>();

        read(Intent intent) {
            RemoteActionCompatParcelizer = intent;
        }
    }
}
