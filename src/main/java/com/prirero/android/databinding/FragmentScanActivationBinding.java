/*
 * Holds typed references to one inflated layout rooted in a RelativeLayout. It covers a camera
 * LinearLayout, a crosshair view, a progress bar, an image view and a text view, plus the root
 * itself as container. Both inflate overloads end in bind, which finds the five children in order,
 * reuses the root for container and builds the instance. The first child not found ends in a
 * NullPointerException naming its resource.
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


public final class FragmentScanActivationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final View cameraCrosshairs;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView scanText;

  private FragmentScanActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraContainer, @NonNull View cameraCrosshairs,
      @NonNull RelativeLayout container, @NonNull ProgressBar loadingProgressBar,
      @NonNull ImageView qrCode, @NonNull TextView scanText) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.cameraCrosshairs = cameraCrosshairs;
    this.container = container;
    this.loadingProgressBar = loadingProgressBar;
    this.qrCode = qrCode;
    this.scanText = scanText;
  }

  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentScanActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(2131624133, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming the failed view. The root itself has no id step, so
    // it is never the one reported.
    missingId: {
      id = R.id.camera_container;
      LinearLayout cameraContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.camera_crosshairs;
      View cameraCrosshairs =
          ViewBindings.findChildViewById(rootView, id);
      if (cameraCrosshairs == null) {
        break missingId;
      }

      // This cast runs after the camera lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException only if those two children were found. It throws before the remaining
      // three children are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.scan_text;
      TextView scanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      return new FragmentScanActivationBinding((RelativeLayout) rootView, cameraContainer,
          cameraCrosshairs, container, loadingProgressBar, qrCode, scanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
