/*
 * Groups option views into a single-choice selector, where selecting one option deselects every
 * other option in the list. Each option inflates a layout containing a button that shows its label
 * and passes button taps on to the option's own click handling. When an option shows a
 * description, it first resets every sibling's button to its plain label, so at most one option
 * shows an appended description.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bosch.boschevent.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class expectComma extends LinearLayout {
  /**
   * Must be filled by the caller; the selection and label-reset loops only visit views in this
   * list, not the layout's child views.
   */
  public List<expectComma.read> RemoteActionCompatParcelizer = new ArrayList();

  public expectComma(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void AudioAttributesCompatParcelizer(expectComma.read selected) {
    selected.setSelected(true);
    Iterator iterator = this.RemoteActionCompatParcelizer.iterator();

    while(iterator.hasNext()) {
      expectComma.read option = (expectComma.read)iterator.next();
      // Options are compared with equals, so the chosen one is skipped; it stays selected even if
      // it is not in the list.
      if (!option.equals(selected)) {
        option.setSelected(false);
      }
    }

  }

  public static final class read extends LinearLayout implements View.OnClickListener {
    public final Button write;
    private final String label;

    public read(Context context, String text) {
      super(context);
      this.label = text;
      // Inflated with no parent and then added as this option's only child at the end of the
      // constructor.
      View view = LayoutInflater.from(this.getContext()).inflate(2131624012, null);
      Button button = (Button)view.findViewById(R.id.button);
      this.write = button;
      view.findViewById(R.id.container);
      text = this.label;
      this.write.setText(text);
      // 0 is View.VISIBLE.
      this.write.setVisibility(0);
      this.write.setOnClickListener(this);
      this.addView(view);
    }

    public final void setPadding(int left, int top, int right, int bottom) {
      super.setPadding(left, top, right, bottom);
      // Subtracts the new outer padding from the button's current padding, e.g. button left 20 and
      // outer left 8 gives 12; each further call subtracts again.
      this.write.setPadding(this.write.getPaddingLeft() - left, this.write.getPaddingTop() - top, this.write.getPaddingRight() - right, this.write.getPaddingBottom() - bottom);

    }

    public final void setSelected(boolean selected) {
      super.setSelected(selected);
      this.write.setSelected(selected);
    }

    public final void setDefaultText() {
      this.write.setText(this.label);
    }

    public final void setTextDescription(String description) {
      // Assumes the direct parent is the selector; any other parent throws ClassCastException.
      Iterator iterator = ((expectComma)this.getParent()).RemoteActionCompatParcelizer.iterator();

      while(iterator.hasNext()) {
        expectComma.read option = (expectComma.read)iterator.next();
        option.setDefaultText();
      }

      this.write.setText(this.label + ": " + description);
    }

    public final void onClick(View view) {
      // Re-fires the click on the option itself, so listeners set on the option see taps on the
      // inner button.
      this.performClick();
    }
  }
}
