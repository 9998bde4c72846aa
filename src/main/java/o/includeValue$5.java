/*
 * Dismiss callback that includeValue.load hands to the lock view; on dismissal its only action is
 * a call to AppLockManager.instance().
 */
package o;

import com.prirero.android.PrireRoActivity;

final class includeValue$5 implements LockContract.View.DismissCallback {
    @Override
    public final void onDismissed(PrireRoActivity prireRoActivity) {
        AppLockManager.instance();
    }
}
