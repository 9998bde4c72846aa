/*
 * Holds typed references to the five required children of a LinearLayout-rooted hierarchy: a
 * cancel button, two progress bars and two text views. The inflate overloads build the hierarchy
 * from a fixed resource id, optionally add it to a parent, and then call bind. bind resolves each
 * child by id in a fixed order and returns the filled holder, or throws naming the first id it
 * could not find. The public fields are final, so they keep pointing at the views found when bind
 * ran.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar definiteCircleBar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final TextView progressText;

  private FragmentLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ProgressBar definiteCircleBar, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loadingTitle, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.definiteCircleBar = definiteCircleBar;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingTitle = loadingTitle;
    this.progressText = progressText;
  }

  @NonNull
  public final View getRoot() {
    // Returns the same object as getRoot_2, widened to View for callers that only need the base
    // type.
    return getRoot_2();
  }

  @NonNull
  public final LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624117, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // id holds the id of the latest lookup, so after a break it names the missing view. For
    // example, if cancel_button is found but definite_circle_bar is not, the message names
    // definite_circle_bar and the three later ids are not tried.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.definite_circle_bar;
      ProgressBar definiteCircleBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (definiteCircleBar == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all five lookups have succeeded.
      return new FragmentLoadingBinding((LinearLayout) rootView, cancelButton, definiteCircleBar,
          loadingProgressBar, loadingTitle, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
