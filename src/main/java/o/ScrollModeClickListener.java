/*
 * Binds one page scroll mode to a click handler: each click passes that fixed mode to the
 * generator's RemoteActionCompatParcelizer method.
 */
package o;

import android.view.View;

import com.pspdfkit.configuration.page.PageScrollMode;

public final class ScrollModeClickListener implements View.OnClickListener {

  /**
   * Chosen when the listener is created and never changed afterwards.
   */
  private PageScrollMode mode;

  private _createGenerator generator;

  public ScrollModeClickListener(_createGenerator generator, PageScrollMode mode) {
    this.generator = generator;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    generator.RemoteActionCompatParcelizer(mode);
  }
}
