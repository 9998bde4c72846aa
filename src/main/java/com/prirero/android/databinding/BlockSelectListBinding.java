/*
 * Binds a LinearLayout holding a RecyclerView list and its title TextView. inflate builds the view
 * tree and passes it to bind, which looks up the list first and the title second, then wraps both
 * with the root; a missing child ends in a NullPointerException carrying that child's resource
 * name. The binding only holds references and sets no adapter or text.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class BlockSelectListBinding {
  private final LinearLayout rootView;

  public final RecyclerView selectableBlockListRecyclerView;

  public final TextView selectableBlockListTitle;

  public final View getRoot() {
    return getRootView();
  }

  /**
   * Only bind calls this, after both lookups succeeded, so neither view field is ever null.
   */
  private BlockSelectListBinding(LinearLayout rootView,
      RecyclerView selectableBlockListRecyclerView, TextView selectableBlockListTitle) {
    this.rootView = rootView;
    this.selectableBlockListRecyclerView = selectableBlockListRecyclerView;
    this.selectableBlockListTitle = selectableBlockListTitle;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  public static BlockSelectListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockSelectListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131623996, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockSelectListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.selectableBlockListRecyclerView;
      // Looked up before the title, so if both are absent the error names this id.
      RecyclerView selectableBlockListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectableBlockListRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectableBlockListTitle;
      TextView selectableBlockListTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectableBlockListTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new BlockSelectListBinding((LinearLayout) rootView, selectableBlockListRecyclerView,
          selectableBlockListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
