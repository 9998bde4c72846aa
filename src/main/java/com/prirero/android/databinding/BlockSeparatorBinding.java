/*
 * Binds a LinearLayout that contains a single separator view; bind looks it up by id and throws
 * naming that id if it is absent, otherwise wraps it with the root.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bosch.boschevent.R;


public final class BlockSeparatorBinding {
  private final LinearLayout rootView;

  public final View vSeparator;

  public final View getRoot() {
    return getRootView();
  }

  private BlockSeparatorBinding(LinearLayout rootView, View vSeparator) {
    this.rootView = rootView;
    this.vSeparator = vSeparator;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  public static BlockSeparatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockSeparatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131623998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockSeparatorBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.vSeparator;
      // Typed as View, so any view carrying this id is accepted.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new BlockSeparatorBinding((LinearLayout) rootView, vSeparator);
    }
    // With a single lookup, the message can only name vSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
