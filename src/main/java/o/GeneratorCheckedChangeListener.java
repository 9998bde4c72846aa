/*
 * Forwards each checked-state change of a compound button, as a boolean, to the generator's
 * AudioAttributesCompatParcelizer method.
 */
package o;

import android.widget.CompoundButton;

public final class GeneratorCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  private _createGenerator generator;

  public GeneratorCheckedChangeListener(_createGenerator generator) {
    this.generator = generator;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
    generator.AudioAttributesCompatParcelizer(flag);
  }
}
