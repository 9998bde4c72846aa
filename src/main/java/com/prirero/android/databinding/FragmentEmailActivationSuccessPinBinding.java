/*
 * Holds typed references to the views of a ScrollView-rooted screen: a title, a description, a
 * digit placeholder container, an invalid-PIN label, an open-email label, a resend label and a
 * progress bar. Both inflate overloads end in bind, which finds every child by resource ID and
 * passes the views to the private constructor. bind can also be called on a root that was inflated
 * elsewhere. Callers then read the public fields instead of repeating view lookups.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentEmailActivationSuccessPinBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout digitPlaceholder;

  @NonNull
  public final TextView invalidPin;

  @NonNull
  public final TextView openEmailLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView title;

  private FragmentEmailActivationSuccessPinBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull RelativeLayout digitPlaceholder,
      @NonNull TextView invalidPin, @NonNull TextView openEmailLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView resend, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.digitPlaceholder = digitPlaceholder;
    this.invalidPin = invalidPin;
    this.openEmailLabel = openEmailLabel;
    this.progressBar = progressBar;
    this.resend = resend;
    this.title = title;
  }

  /**
   * Returns the same object as getRootView, typed as View for code that only needs a plain root.
   */
  @NonNull
  public final View getRoot() {
    return getRootView();
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailActivationSuccessPinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated on its own and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailActivationSuccessPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so LayoutInflater can build layout
    // params from it; attaching is done afterwards with addView, before binding.
    View root = inflater.inflate(2131624103, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailActivationSuccessPinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. A null lookup breaks out while id still holds
    // the ID just tried, so the error names the first missing view and the later lookups are
    // skipped.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.digit_placeholder;
      RelativeLayout digitPlaceholder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.digit_placeholder);
      if (digitPlaceholder == null) {
        break missingId;
      }

      id = R.id.invalidPin;
      TextView invalidPin = (TextView) ViewBindings.findChildViewById(rootView, R.id.invalidPin);
      if (invalidPin == null) {
        break missingId;
      }

      id = R.id.openEmailLabel;
      TextView openEmailLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.openEmailLabel);
      if (openEmailLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = (TextView) ViewBindings.findChildViewById(rootView, R.id.resend);
      if (resend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentEmailActivationSuccessPinBinding((ScrollView) rootView, description,
          digitPlaceholder, invalidPin, openEmailLabel, progressBar, resend, title);
    }
    // For example, if digit_placeholder is absent, id equals R.id.digit_placeholder and the
    // message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
