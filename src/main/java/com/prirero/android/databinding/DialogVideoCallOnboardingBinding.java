/*
 * Holds typed references to the dialog_video_call_onboarding layout on a ConstraintLayout root.
 * The views are a camera PreviewView, three FloatingActionButtons (close, disable camera, mute), a
 * join button, and placeholder, title and subtitle text views. inflate builds the tree, optionally
 * attaches it to parent, and hands the root to bind. bind looks up all eight children by ID in
 * field order and stops at the first absent one, throwing a NullPointerException with its resource
 * name; only a complete set produces a holder.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogVideoCallOnboardingBinding {
  private final ConstraintLayout rootView;

  public final PreviewView cameraPreview;

  public final FloatingActionButton close;

  public final FloatingActionButton fabDisableCamera;

  public final FloatingActionButton fabMute;

  public final Button join;

  public final TextView noVideoPlaceholder;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes each view after its null check.
   */
  private DialogVideoCallOnboardingBinding(ConstraintLayout rootView,
      PreviewView cameraPreview, FloatingActionButton close,
      FloatingActionButton fabDisableCamera, FloatingActionButton fabMute,
      Button join, TextView noVideoPlaceholder, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.close = close;
    this.fabDisableCamera = fabDisableCamera;
    this.fabMute = fabMute;
    this.join = join;
    this.noVideoPlaceholder = noVideoPlaceholder;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVideoCallOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVideoCallOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_video_call_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVideoCallOnboardingBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves the ID of the view that was
    // not found; earlier successful lookups are discarded.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.close;
      FloatingActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fab_disable_camera;
      FloatingActionButton fabDisableCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabDisableCamera == null) {
        break missingId;
      }

      id = R.id.fab_mute;
      FloatingActionButton fabMute = ViewBindings.findChildViewById(rootView, id);
      if (fabMute == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.no_video_placeholder;
      TextView noVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast then requires the inflated
      // root to be a ConstraintLayout.
      return new DialogVideoCallOnboardingBinding(
          (ConstraintLayout) rootView,
          cameraPreview, close, fabDisableCamera, fabMute, join, noVideoPlaceholder, subtitle,
          title);
    }
    // Resources.getResourceName maps the numeric ID back to its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
