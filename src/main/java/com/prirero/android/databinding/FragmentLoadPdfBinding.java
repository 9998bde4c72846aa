/*
 * Holds a typed reference to the one ProgressBar inside a hierarchy whose root is a LinearLayout.
 * Both inflate overloads build the hierarchy and hand its root to bind, while bind can also be
 * called on a root that already exists. bind finds the child by id and returns a holder with final
 * fields, or throws if the child is absent.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class FragmentLoadPdfBinding {
  /**
   * Kept private and exposed only through the two root getters, which return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public final LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to size the root against, so the root gets no
    // parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind gets the
    // right view. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(2131624116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadPdfBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentLoadPdfBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
