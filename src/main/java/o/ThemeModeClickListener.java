/*
 * Binds one theme mode to a click handler: each click passes that fixed mode to the generator's
 * AudioAttributesCompatParcelizer method, which is the same method name the checked-change
 * listener calls with a boolean.
 */
package o;

import android.view.View;

import com.pspdfkit.configuration.theming.ThemeMode;

public final class ThemeModeClickListener implements View.OnClickListener {

  private ThemeMode themeMode;

  private _createGenerator generator;

  public ThemeModeClickListener(_createGenerator generator, ThemeMode themeMode) {
    this.generator = generator;
    this.themeMode = themeMode;
  }

  @Override
  public final void onClick(View view) {
    generator.AudioAttributesCompatParcelizer(themeMode);
  }
}
