/*
 * Click listener that inverts the checked state read from the inspector view's
 * AudioAttributesCompatParcelizer field and passes it back, with true, to its
 * AudioAttributesCompatParcelizer method.
 */
package o;

import android.view.View;

import com.pspdfkit.ui.inspector.views.TogglePickerInspectorView;

public final class fieldEnabled implements View.OnClickListener {
  private TogglePickerInspectorView getter;

  public final void onClick(View view) {
    TogglePickerInspectorView getter = this.getter;
    getter.AudioAttributesCompatParcelizer(!this.getter.AudioAttributesCompatParcelizer.isChecked(), true);
  }

  public fieldEnabled(TogglePickerInspectorView getter) {
    this.getter = getter;
  }
}
