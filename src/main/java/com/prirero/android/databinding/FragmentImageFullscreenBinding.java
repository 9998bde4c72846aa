/*
 * Binds a CoordinatorLayout-rooted full-screen image hierarchy holding an image view and a
 * toolbar. The inflate overloads create the hierarchy and pass it to bind, which requires both
 * children and throws a NullPointerException naming the first missing id.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.ImageView;

public final class FragmentImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Typed as the AppCompat Toolbar, so the view under this id must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentImageFullscreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imagePreview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(2131624112, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imagePreview is looked up first, so if both children are missing the message names
      // imagePreview.
      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is applied only once both lookups have succeeded.
      return new FragmentImageFullscreenBinding((CoordinatorLayout) rootView, imagePreview,
          toolbar);
    }
    // Uses the id left by the failed lookup to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
