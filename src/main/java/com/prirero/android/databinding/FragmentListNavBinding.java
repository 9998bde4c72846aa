/*
 * Binds a SwipeRefreshLayout-rooted list screen with a RecyclerView, a fast scroller, a loading
 * indicator, a button container, a toolbar frame and a nested header-filters binding. The inflate
 * overloads build the hierarchy and call bind, which resolves the children in order. A missing
 * child ends bind with a NullPointerException naming its id. The root is exposed twice, as getRoot
 * and as swipeRefreshLayout, and the header area is wrapped by HeaderFiltersBinding.bind instead
 * of being stored as a plain view.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import o.FastScroller;

public final class FragmentListNavBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FastScroller fastScroller;

  /**
   * A nested binding built from the child with this id, not the child view itself.
   */
  @NonNull
  public final HeaderFiltersBinding headerFiltersContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout toolbar;

  private FragmentListNavBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull FastScroller fastScroller,
      @NonNull HeaderFiltersBinding headerFiltersContainer, @NonNull RecyclerView list,
      @NonNull ProgressBar loadingProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.fastScroller = fastScroller;
    this.headerFiltersContainer = headerFiltersContainer;
    this.list = list;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(2131624114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.header_filters_container;
      View headerFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerFiltersContainer == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never sees null; its own failures
      // propagate directly from this call.
      HeaderFiltersBinding binding_headerFiltersContainer = HeaderFiltersBinding.bind(headerFiltersContainer);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value; a ClassCastException is the only
      // way this step can fail.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      // Checked last, after the root cast; a missing toolbar is reported with R.id.toolbar.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object already stored in
      // swipeRefreshLayout.
      return new FragmentListNavBinding((SwipeRefreshLayout) rootView, buttonContainer,
          fastScroller, binding_headerFiltersContainer, list, loadingProgressBar,
          swipeRefreshLayout, toolbar);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
