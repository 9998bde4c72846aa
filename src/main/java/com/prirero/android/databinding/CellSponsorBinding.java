/*
 * Holds typed references to the cell_sponsor layout's views: a sender image and two text views
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind casts the
 * root first, then looks up image_sender, label and title by ID, naming the first missing one in a
 * NullPointerException.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CellSponsorBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cellMessageLayout;

  public final ImageView imageSender;

  public final TextView label;

  public final TextView title;

  private CellSponsorBinding(ConstraintLayout rootView,
      ConstraintLayout cellMessageLayout,
      ImageView imageSender, TextView label, TextView title) {
    this.rootView = rootView;
    this.cellMessageLayout = cellMessageLayout;
    this.imageSender = imageSender;
    this.label = label;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellSponsorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellSponsorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellSponsorBinding bind(View rootView) {
    // Casting before the lookups means a root that is not a ConstraintLayout throws
    // ClassCastException even if children are also missing.
    ConstraintLayout cellMessageLayout =
        (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.image_sender;
      ImageView imageSender = ViewBindings.findChildViewById(rootView, id);
      if (imageSender == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object fills both rootView and cellMessageLayout, so getRoot() and
      // cellMessageLayout refer to one view.
      return new CellSponsorBinding(cellMessageLayout, cellMessageLayout, imageSender, label,
          title);
    }
    // Reached only via a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
