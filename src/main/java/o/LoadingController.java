/*
 * Runs a loading screen for a navigation document: it wraps the screen's views, styles them from
 * the current theme's entry for that document, and shows or hides its two progress bars. The
 * constructor needs an already inflated layout, because Views looks up every child by ID at once.
 * After that, the four show and hide methods can be called in any order.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.button.MaterialButton;
import com.prirero.android.fragments.LoadingFragment;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.navdoc.NavDoc;

import java.text.NumberFormat;

public class LoadingController {
  private final NavDoc doc;
  public final LoadingFragment fragment;
  public final Views views;

  public final class Views {
    protected final ProgressBar definiteCircleBar;
    public final TextView title;
    public final MaterialButton cancelButton;
    protected final ViewGroup container;
    final TextView progressText;
    protected final ProgressBar loadingProgressBar;

    public Views(ViewGroup viewGroup) {
      definiteCircleBar = (ProgressBar) viewGroup.findViewById(R.id.definite_circle_bar);
      container = viewGroup;
      // Using the circle bar right away means a layout without definite_circle_bar fails here, so
      // the circle methods below need no null check.
      definiteCircleBar.setProgress(0);

      title = (TextView) viewGroup.findViewById(R.id.loading_title);
      progressText = (TextView) viewGroup.findViewById(R.id.progress_text);
      cancelButton = (MaterialButton) viewGroup.findViewById(R.id.cancel_button);
      loadingProgressBar = viewGroup.findViewById(R.id.loading_progressBar);
    }
  }

  public LoadingController(LoadingFragment fragment, NavDoc doc, ViewGroup cview) {
    JsonToken.MediaDescriptionCompat().translate("downloading_nav.downloaded");
    JsonToken.MediaDescriptionCompat().translate("downloading_nav.of");
    NumberFormat format = NumberFormat.getInstance();
    this.fragment = fragment;
    this.doc = doc;
    format.setMaximumFractionDigits(1);
    format.setMinimumFractionDigits(1);
    // Views must exist before the Themer calls below, which style its fields.
    this.views = new Views(cview);

    // Theme entry for this document; each Themer.write call below picks one key from it.
    JsonNode ids = ThemeHelper.shared().getCurrentTheme().getNav(doc);

    Themer.write("content_view", views.container, ids, null);
    Themer.write("title", this.views.title, ids, null);
    Themer.write("subtitle", this.views.progressText, ids, null);
    Themer.write("button", this.views.cancelButton, ids);
    // Indeterminate loads also style the loading bar, from the theme's default entry under
    // navigation_bar rather than the document entry.
    if (fragment.isIndeterminate()) {
      JsonNode colorIndeterminate = ThemeHelper.shared().getCurrentTheme().getDefault();
      Themer.AudioAttributesCompatParcelizer("navigation_bar", views.loadingProgressBar, colorIndeterminate);
    }
  }

  public final void showProgressBar() {
    // loading_progressBar may be missing from the layout, which leaves this null; show and hide
    // then do nothing.
    if (views.loadingProgressBar != null) {
      views.loadingProgressBar.setVisibility(View.VISIBLE);
    }
  }

  public final void hideProgressBar() {
    if (views.loadingProgressBar != null) {
      views.loadingProgressBar.setVisibility(View.GONE);
    }
  }

  public final void showCircleBar() {
    views.definiteCircleBar.setVisibility(View.VISIBLE);
  }

  public final void hideCircleBar() {
    views.definiteCircleBar.setVisibility(View.GONE);
  }
}
