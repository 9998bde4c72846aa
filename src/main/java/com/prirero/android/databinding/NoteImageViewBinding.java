/*
 * Binds the note_image_view layout, whose LinearLayout root holds an image, an overlay view and a
 * progress bar. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout, optionally attaches it and passes the root to bind. bind checks the children in the
 * order image, overlay, progressBar and reports only the first one that is missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class NoteImageViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  private NoteImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View overlay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.overlay = overlay;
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
  public static NoteImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteImageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new NoteImageViewBinding((LinearLayout) rootView, image, overlay, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
