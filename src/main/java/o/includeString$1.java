package o;

import androidx.fragment.app.FragmentManager;

import com.prirero.android.lock.data.LockCommand;
import com.prirero.android.lock.data.LockProperties;

public final class includeString$1 implements _includeScalar.write {
    private TokenFilter$Inclusion inclusion;
    private FragmentManager fragmentManager;

    public includeString$1(TokenFilter$Inclusion inclusion, FragmentManager fragmentManager) {
        this.inclusion = inclusion;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(LockProperties properties) {
        if (inclusion.AudioAttributesCompatParcelizer()
                && TokenFilter$Inclusion.RemoteActionCompatParcelizer()) {
            long currentTime = getFilter.IconCompatParcelizer("appLockTime");
            if (currentTime == -1 || currentTime > inclusion.read().getExpirationTime() * 60 * 1000) {
                inclusion.read(LockCommand.SHOW_LOCK, fragmentManager);
            }
        }
    }
}
