// Stand-in for Mixpanel's log calls (com.mixpanel.android.util.MPLog) as the copies
// o/createPayloadsIfNeeded.java, o/requestSimpleAnimationsInNextLayout.java and
// o/setMeasuredDimensionFromChildren.java make them: the copies kept the calls but no message,
// so these hand on to the served MPLog with a fixed one.
package o;

import com.mixpanel.android.util.MPLog;

public final class addChangePayload {
    private static final String TAG = "MixpanelAPI";

    private addChangePayload() {
    }

    /** Called after a caught failure (a reflective read or call that threw). */
    public static void write() {
        MPLog.e(TAG, "operation failed (the copy kept no message)");
    }

    /** Called when a name or class the caller looked up is unknown. */
    public static void MediaBrowserCompat$CustomActionResultReceiver() {
        MPLog.w(TAG, "unknown name (the copy kept no message)");
    }

    /** Called after the warning above, as a hint. */
    public static void RemoteActionCompatParcelizer() {
        MPLog.i(TAG, "see the warning above (the copy kept no message)");
    }
}
