/*
 * Binds a LinearLayout item with an image view and a text view. Both inflate paths end in bind,
 * which resolves the image first and the text second by id; success yields a binding whose getRoot
 * and getRootView return the same root, and failure throws naming the id that was not found.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import android.widget.ImageView;

public final class BlockSelectableItemBinding {
  private final LinearLayout rootView;

  public final ImageView selectableBlockImageView;

  public final TextView selectableBlockTextView;

  public final View getRoot() {
    return getRootView();
  }

  private BlockSelectableItemBinding(LinearLayout rootView, ImageView selectableBlockImageView,
      TextView selectableBlockTextView) {
    this.rootView = rootView;
    this.selectableBlockImageView = selectableBlockImageView;
    this.selectableBlockTextView = selectableBlockTextView;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached.
   */
  public static BlockSelectableItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockSelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131623997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockSelectableItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.selectableBlockImageView;
      // The result is assigned straight to ImageView, so a view with this id but of another type
      // fails with ClassCastException rather than the missing-id error.
      ImageView selectableBlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectableBlockImageView == null) {
        break missingId;
      }

      id = R.id.selectableBlockTextView;
      TextView selectableBlockTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectableBlockTextView == null) {
        break missingId;
      }

      return new BlockSelectableItemBinding((LinearLayout) rootView, selectableBlockImageView,
          selectableBlockTextView);
    }
    // id holds whichever id was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
