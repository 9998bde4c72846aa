/*
 * Contract for a source of lock properties. load takes a getDataStream value and reports
 * completion through Callback, and a registered Listener is told when lock properties change.
 */
package o;

import com.prirero.android.lock.data.LockProperties;

public interface LockDataProvider {

    public interface Callback {
        public void onComplete();
    }

    public interface Listener {
        public void onLockPropertiesChanged(LockProperties lockProperties);
    }

    public void setListener(Listener listener);

    public void load(getDataStream loginData, Callback callback);

    public getDataStream getDataStream();
}
