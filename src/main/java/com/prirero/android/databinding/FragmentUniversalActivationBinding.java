/*
 * Gives typed access to the views of a ScrollView-rooted layout that holds a Material
 * TextInputLayout, a button, an image and a progress bar. inflate builds the tree from a fixed
 * layout resource and delegates to bind. bind resolves the five children by id in a set order and
 * constructs the binding only if none is missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentUniversalActivationBinding {
  /**
   * Returned as View by getRoot and as ScrollView by getRoot_2; getRoot simply forwards to
   * getRoot_2.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView brandingDescriptionTextView;

  @NonNull
  public final TextInputLayout brandingTextInput;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  private FragmentUniversalActivationBinding(@NonNull ScrollView rootView,
      @NonNull TextView brandingDescriptionTextView, @NonNull TextInputLayout brandingTextInput,
      @NonNull Button button, @NonNull ImageView image, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.brandingDescriptionTextView = brandingDescriptionTextView;
    this.brandingTextInput = brandingTextInput;
    this.button = button;
    this.image = image;
    this.progressBar = progressBar;
  }

  @NonNull
  public final ScrollView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentUniversalActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUniversalActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624147, parent, false);
    // parent must be non-null here; the view is added after inflation so that bind always receives
    // the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUniversalActivationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandingDescriptionTextView;
      // Each cast assumes the view with this id has that class; a view of another class makes it
      // throw ClassCastException instead of reaching the missing-id path.
      TextView brandingDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.brandingTextInput;
      TextInputLayout brandingTextInput =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandingTextInput == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentUniversalActivationBinding((ScrollView) rootView,
          brandingDescriptionTextView, brandingTextInput, button, image, progressBar);
    }
    // id still holds the last id tried, which is the missing one, because every step assigns it
    // before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
