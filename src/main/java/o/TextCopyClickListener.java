/*
 * On each click, passes the stored text view to StreamReadCapability.toggleVisibility and ignores
 * the clicked view itself.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class TextCopyClickListener implements View.OnClickListener {

  private TextView textView;

  public TextCopyClickListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onClick(View view) {
    StreamReadCapability.toggleVisibility(textView);
  }
}
