/*
 * Wraps an already-inflated camera screen hierarchy by looking up ten required descendants once,
 * so callers reach them through final fields instead of repeated searches. Both inflate overloads
 * create the hierarchy and then call bind. bind is the single place that resolves the views and
 * builds an instance, and it can also be used directly on a view inflated elsewhere. Resolution is
 * all-or-nothing: the first id not found aborts with a NullPointerException naming that resource,
 * so a half-filled binding is never returned. The countdown area is exposed as its own nested
 * binding built from the child view that was found.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


/**
 * Instances come only from bind because the constructor is private, and every field is assigned
 * once.
 */
public final class FragmentFeedCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAcceptPreview;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnRejectPreview;

  @NonNull
  public final ImageView btnSwitchCameras;

  @NonNull
  public final FrameLayout cameraPreviewFrame;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Holds a nested binding rather than a view; it is built from the child with this id, so
   * whatever RecordingCountdownBinding.bind requires of that child applies here too.
   */
  @NonNull
  public final RecordingCountdownBinding llRecordingCountdown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCaptureLabel;

  private FragmentFeedCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAcceptPreview, @NonNull ImageView btnCapture,
      @NonNull ImageView btnRejectPreview, @NonNull ImageView btnSwitchCameras,
      @NonNull FrameLayout cameraPreviewFrame, @NonNull SurfaceView cameraView,
      @NonNull ImageView imagePreview, @NonNull RecordingCountdownBinding llRecordingCountdown,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCaptureLabel) {
    this.rootView = rootView;
    this.btnAcceptPreview = btnAcceptPreview;
    this.btnCapture = btnCapture;
    this.btnRejectPreview = btnRejectPreview;
    this.btnSwitchCameras = btnSwitchCameras;
    this.cameraPreviewFrame = cameraPreviewFrame;
    this.cameraView = cameraView;
    this.imagePreview = imagePreview;
    this.llRecordingCountdown = llRecordingCountdown;
    this.progressBar = progressBar;
    this.tvCaptureLabel = tvCaptureLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFeedCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach fixed to false, so LayoutInflater can use it to build
    // layout params for the root while any attaching happens in the next step; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(2131624109, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedCameraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which is then turned into a readable name.
    int id;
    missingId: {
      id = R.id.btnAcceptPreview;
      // Each lookup that returns null breaks out of the block and skips every later lookup, so the
      // order here decides which id gets reported.
      ImageView btnAcceptPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPreview == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnRejectPreview;
      ImageView btnRejectPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectPreview == null) {
        break missingId;
      }

      id = R.id.btnSwitchCameras;
      ImageView btnSwitchCameras = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCameras == null) {
        break missingId;
      }

      id = R.id.cameraPreviewFrame;
      FrameLayout cameraPreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewFrame == null) {
        break missingId;
      }

      id = R.id.cameraView;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.llRecordingCountdown;
      View llRecordingCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingCountdown == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; a failure inside
      // it propagates from that call, not through the missingId path.
      RecordingCountdownBinding binding_llRecordingCountdown = RecordingCountdownBinding.bind(llRecordingCountdown);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCaptureLabel;
      TextView tvCaptureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout, and
      // this happens only after all lookups have succeeded.
      return new FragmentFeedCameraBinding((RelativeLayout) rootView, btnAcceptPreview, btnCapture,
          btnRejectPreview, btnSwitchCameras, cameraPreviewFrame, cameraView, imagePreview,
          binding_llRecordingCountdown, progressBar, tvCaptureLabel);
    }
    // Reached only through a break; for example, if btnCapture is absent, id still equals
    // R.id.btnCapture and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
