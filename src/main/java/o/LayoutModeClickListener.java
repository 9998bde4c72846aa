/*
 * Binds one page layout mode to a click handler: each click hands that fixed mode to the
 * generator's write method.
 */
package o;

import android.view.View;

import com.pspdfkit.configuration.page.PageLayoutMode;

public final class LayoutModeClickListener implements View.OnClickListener {

  /**
   * Fixed at construction, so each mode button needs its own listener instance.
   */
  private PageLayoutMode mode;

  private _createGenerator generator;

  public LayoutModeClickListener(_createGenerator generator, PageLayoutMode mode) {
    this.generator = generator;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    generator.write(mode);
  }
}
