package o;

import android.view.View;

public final class fieldEnabled implements View.OnClickListener {
  private getterEnabled getter;

  public final void onClick(View view) {
    getterEnabled getter = this.getter;
    // Sets the checked state to the opposite of its current value, passing true as the second
    // argument.
    getter.AudioAttributesCompatParcelizer(!this.getter.AudioAttributesCompatParcelizer.isChecked(), true);
  }

  public fieldEnabled(getterEnabled getter) {
    this.getter = getter;
  }
}
