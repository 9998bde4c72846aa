/*
 * Holds typed references to one inflated layout rooted in a FrameLayout: a nested row binding, a
 * TextView and a RecyclerView. Both inflate overloads end in bind, which finds the three children
 * in order, wraps the first in RowQnaBinding and builds the instance. If a view is missing, bind
 * throws a NullPointerException naming the first missing one.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.FrameLayout;

public final class FragmentQnaBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding made by RowQnaBinding.bind from the view with id answering_now, not a raw view.
   */
  @NonNull
  public final RowQnaBinding answeringNow;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentQnaBinding(@NonNull FrameLayout rootView, @NonNull RowQnaBinding answeringNow,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.answeringNow = answeringNow;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the concrete FrameLayout type, the same object as getRootLayout.
   */
  @NonNull
  public final FrameLayout getRoot() {
    return getRootLayout();
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. The root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624131, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answering_now;
      View answeringNow = ViewBindings.findChildViewById(rootView, id);
      if (answeringNow == null) {
        break missingId;
      }
      // Runs before emptyView and recyclerView are looked up, so anything the nested bind throws
      // comes first.
      RowQnaBinding binding_answeringNow = RowQnaBinding.bind(answeringNow);

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentQnaBinding((FrameLayout) rootView, binding_answeringNow, emptyView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
