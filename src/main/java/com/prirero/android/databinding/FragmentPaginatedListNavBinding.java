/*
 * Holds typed references to the list, progress bar, refresh container and nested placeholder
 * binding of one inflated layout, so callers avoid repeated view lookups. Both inflate overloads
 * end in bind. bind finds each required child under the given root, wraps the placeholder view in
 * its own binding and builds the instance. A missing child ends in a NullPointerException that
 * names its resource.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentPaginatedListNavBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Built by NoDataPlaceholderBinding.bind from the placeholder view, so the placeholder's
   * contents are reached through this nested object rather than a raw View.
   */
  @NonNull
  public final NoDataPlaceholderBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentPaginatedListNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingProgressBar,
      @NonNull NoDataPlaceholderBinding noDataLayout, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.loadingProgressBar = loadingProgressBar;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentPaginatedListNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false but still receives parent, which lets the root
   * pick up layout params from it. Adding to parent happens here only on request, and that needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static FragmentPaginatedListNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624127, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaginatedListNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the failed resource, so the throw below names
    // exactly that view. On success the return inside the block skips the throw.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // This nested bind runs before refreshLayout is looked up, so whatever it throws surfaces
      // first.
      NoDataPlaceholderBinding binding_noDataLayout = NoDataPlaceholderBinding.bind(noDataLayout);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new FragmentPaginatedListNavBinding((ConstraintLayout) rootView, list, loadingProgressBar,
          binding_noDataLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
