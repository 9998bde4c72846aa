/*
 * Keeps one page, checked by ik.a when constructed, and hands it to the visitor's onNewPageReady
 * each time read is called.
 */
package o;

import com.pspdfkit.internal.ik;

public final class performDrag implements requestParentDisallowInterceptTouchEvent {

  private final clearOnPageChangeListeners page;

  public performDrag(final clearOnPageChangeListeners page) {
    ik.a(page, "newPage");
    this.page = page;
  }

  @Override
  public final void read(final requestParentDisallowInterceptTouchEvent.write visitor) {
    visitor.onNewPageReady(page);
  }
}
