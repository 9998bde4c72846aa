/*
 * Renders a spacer row as a blank View. When the row's nav doc gives a positive height, that
 * height is passed through _reportUnexpectedChar.write and truncated to int.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import com.prirero.android.models.navdoc.RowNavDoc;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

public class NavDocSpacerRow extends JsonReadFeature {
  public final RowNavDoc getNavDoc() {
    return ((RowNavDoc) super.IconCompatParcelizer());
  }

  @Override
  protected View write(int type, ViewGroup parent) {
    return new View(parent.getContext());
  }

  @Override
  public void write(JsonReadFeature.write viewHolder, BaseRowInfo info) {
    float height = ((RowNavDoc) super.IconCompatParcelizer()).getRowHeight();
    // A zero or negative height leaves the item view's existing layout height untouched.
    if (height > 0) {
      float ratio = _reportUnexpectedChar.write(height);
      // Relies on the item view already having layout parameters, since only their height is
      // changed.
      viewHolder.itemView.getLayoutParams().height = (int) ratio;
    }
  }
}
