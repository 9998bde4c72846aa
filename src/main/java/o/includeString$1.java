/*
 * When lock properties arrive, shows the lock screen if the lock is active and registered and the
 * value stored under appLockTime is -1 or exceeds the expiration time.
 */
package o;

import androidx.fragment.app.FragmentManager;

import com.prirero.android.lock.data.LockCommand;
import com.prirero.android.lock.data.LockProperties;

public final class includeString$1 implements _includeScalar.write {
    private AppLockManager inclusion;
    private FragmentManager fragmentManager;

    public includeString$1(AppLockManager inclusion, FragmentManager fragmentManager) {
        this.inclusion = inclusion;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(LockProperties properties) {
        if (inclusion.isLockActive()
                && AppLockManager.isRegistered()) {
            long currentTime = getFilter.IconCompatParcelizer("appLockTime");
            // Expiration is in minutes, turned into milliseconds: 5 gives 300000. The passed
            // properties are ignored in favour of requireProperties().
            if (currentTime == -1 || currentTime > inclusion.requireProperties().getExpirationTime() * 60 * 1000) {
                inclusion.show(LockCommand.SHOW_LOCK, fragmentManager);
            }
        }
    }
}
