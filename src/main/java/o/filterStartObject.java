/*
 * Data source for the lock, which returns a getDataStream directly or delivers results through
 * callbacks.
 */
package o;

import com.prirero.android.lock.data.LockProperties;

public interface filterStartObject {
  getDataStream write();

  void read(getDataStream dataStream, write<getDataStream> callback);

  void read(write<LockProperties> callback);

  /**
   * Callback with a result method and a separate no-argument method.
   */
  interface write<T> {
    void IconCompatParcelizer();

    void write(T result);
  }
}
