/*
 * Holds typed references to the cell_person layout's views: a RoundedImageView and three text
 * views under a LinearLayout root. inflate creates the tree, attaching it to parent only on
 * request, then bind resolves the four children by ID in the order image, position, subtitle,
 * title. The first one absent stops binding, and its resource name goes into a
 * NullPointerException.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CellPersonBinding {
  private final LinearLayout rootView;

  public final RoundedImageView image;

  public final TextView position;

  public final TextView subtitle;

  public final TextView title;

  private CellPersonBinding(LinearLayout rootView, RoundedImageView image,
      TextView position, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.position = position;
    this.subtitle = subtitle;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellPersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPersonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.cell_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPersonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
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

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root with a
      // missing child reports the missing ID rather than a ClassCastException.
      return new CellPersonBinding((LinearLayout) rootView, image, position, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
