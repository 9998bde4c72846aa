/*
 * Holds typed references to the views of the cell_message layout: a card, a sender image and two
 * text views, plus the root LinearLayout exposed a second time as cellMessageLayout. inflate
 * builds the tree and passes the root to bind. bind fetches the children in a fixed order, keeping
 * the ID of the current lookup in id, so the first absent view is named in the thrown
 * NullPointerException.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.cardview.widget.CardView;

public final class CellMessageBinding {
  private final LinearLayout rootView;

  public final CardView cellMessageCard;

  public final LinearLayout cellMessageLayout;

  public final ImageView imageSender;

  public final TextView label;

  public final TextView title;

  private CellMessageBinding(LinearLayout rootView, CardView cellMessageCard,
      LinearLayout cellMessageLayout, ImageView imageSender,
      TextView label, TextView title) {
    this.rootView = rootView;
    this.cellMessageCard = cellMessageCard;
    this.cellMessageLayout = cellMessageLayout;
    this.imageSender = imageSender;
    this.label = label;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellMessageBinding bind(View rootView) {
    int id;
    // Each break leaves the block with id still holding the lookup that returned null; success
    // exits only through the return inside.
    missingId: {
      id = R.id.cellMessageCard;
      CardView cellMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (cellMessageCard == null) {
        break missingId;
      }

      // No lookup here: cellMessageLayout is the root itself, so rootView must be a LinearLayout.
      LinearLayout cellMessageLayout = (LinearLayout) rootView;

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

      return new CellMessageBinding((LinearLayout) rootView, cellMessageCard, cellMessageLayout,
          imageSender, label, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a missing label yields a name ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
