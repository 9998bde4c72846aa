/*
 * A process-wide singleton that holds the current document nav doc and a flag, both public and
 * mutable.
 */
package o;

import com.prirero.android.models.navdoc.DocumentNavDoc;

public class NavDocState {

  public static NavDocState getInstance() {
    return NavDocState.Holder.INSTANCE;
  }

  public DocumentNavDoc navDoc;

  public boolean flag;

  private NavDocState() {
  }

  /**
   * Holder is initialized on the first getInstance call, which creates the single instance lazily
   * and once.
   */
  static final class Holder {

    private static final NavDocState INSTANCE = new NavDocState();
  }
}
