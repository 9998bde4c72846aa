/*
 * Binds the pdf_toolbar layout, a LinearLayout holding five ImageView buttons, to one final field
 * each. inflate produces the view tree, and bind resolves the buttons in the order annotate, grid,
 * qa, search, share. The first absent button ends the lookup, so a layout missing several buttons
 * reports only the earliest of them. The object holds no state besides these references.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class PdfToolbarBinding {
  /**
   * Root returned by both getters; bind sets it to the same view it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annotateButton;

  @NonNull
  public final ImageView gridButton;

  @NonNull
  public final ImageView qaButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView shareButton;

  private PdfToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView annotateButton,
      @NonNull ImageView gridButton, @NonNull ImageView qaButton, @NonNull ImageView searchButton,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.annotateButton = annotateButton;
    this.gridButton = gridButton;
    this.qaButton = qaButton;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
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
  public static PdfToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_toolbar, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own top view. A null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.annotateButton;
      ImageView annotateButton = ViewBindings.findChildViewById(rootView, id);
      if (annotateButton == null) {
        // Breaking out leaves id at R.id.annotateButton, which the code after the block turns into
        // the message.
        break missingId;
      }

      id = R.id.gridButton;
      ImageView gridButton = ViewBindings.findChildViewById(rootView, id);
      if (gridButton == null) {
        break missingId;
      }

      id = R.id.qaButton;
      ImageView qaButton = ViewBindings.findChildViewById(rootView, id);
      if (qaButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast then requires the root to be a
      // LinearLayout.
      return new PdfToolbarBinding((LinearLayout) rootView, annotateButton, gridButton, qaButton,
          searchButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
