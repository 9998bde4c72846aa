/*
 * Gives typed access to the views of one inflated layout whose root is a RelativeLayout. Either
 * inflate overload builds the view tree from a fixed layout resource and hands its root to bind.
 * bind looks up six required children by id and calls the private constructor only once all of
 * them are found. Instances are immutable and are created only through bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import o.ActivationProgressView;
import o.SplashView;

public final class FragmentSyncBinding {
  /**
   * Exposed both as a plain View through getRoot and as its concrete RelativeLayout through
   * getRoot_2, which getRoot delegates to, so both return the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivationProgressView activationHorizontalProgress;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SplashView splash;

  @NonNull
  public final ImageView sponsors;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  private FragmentSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivationProgressView activationHorizontalProgress,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar progressLoading,
      @NonNull SplashView splash, @NonNull ImageView sponsors, @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.activationHorizontalProgress = activationHorizontalProgress;
    this.loadingView = loadingView;
    this.progressLoading = progressLoading;
    this.splash = splash;
    this.sponsors = sponsors;
    this.textLoading = textLoading;
  }

  @NonNull
  public final RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while the fixed
    // false leaves attaching to the step below.
    View root = inflater.inflate(2131624145, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; if only loading_view is absent, the block exits with id set to R.id.loading_view and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.activation_horizontal_progress;
      ActivationProgressView activationHorizontalProgress =
          (ActivationProgressView) ViewBindings.findChildViewById(rootView, id);
      if (activationHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.splash;
      SplashView splash = (SplashView) ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.sponsors;
      ImageView sponsors = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sponsors == null) {
        break missingId;
      }

      id = R.id.text_loading;
      TextView textLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      return new FragmentSyncBinding((RelativeLayout) rootView, activationHorizontalProgress,
          loadingView, progressLoading, splash, sponsors, textLoading);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
