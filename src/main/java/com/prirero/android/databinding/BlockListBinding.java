/*
 * Binds a list block layout whose root is a RelativeLayout. It exposes a right-hand Button, a
 * title TextView, a LinearLayout row container and blockListContainer, which is the root itself.
 * inflate builds the tree and passes it to bind, which resolves the three child ids in order. bind
 * throws with the resource name of the first id that is missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class BlockListBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets this to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout blockListContainer;

  @NonNull
  public final Button blockRightButton;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final LinearLayout listRowBlocksContainer;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockListContainer, @NonNull Button blockRightButton,
      @NonNull TextView blockTitle, @NonNull LinearLayout listRowBlocksContainer) {
    this.rootView = rootView;
    this.blockListContainer = blockListContainer;
    this.blockRightButton = blockRightButton;
    this.blockTitle = blockTitle;
    this.listRowBlocksContainer = listRowBlocksContainer;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131623989, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked; id is not yet set here.
      RelativeLayout blockListContainer = (RelativeLayout) rootView;

      // First id recorded; from here, a failed lookup reports whichever id was assigned last.
      id = R.id.block_right_button;
      Button blockRightButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (blockRightButton == null) {
        break missingId;
      }

      id = R.id.block_title;
      TextView blockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      // Row container checked last, so a layout missing only this view still resolves the button
      // and title before failing.
      id = R.id.list_row_blocks_container;
      LinearLayout listRowBlocksContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listRowBlocksContainer == null) {
        break missingId;
      }

      // rootView and blockListContainer are given the same object.
      return new BlockListBinding((RelativeLayout) rootView, blockListContainer, blockRightButton,
          blockTitle, listRowBlocksContainer);
    }
    // The name comes from the id assigned just before the failed lookup, e.g.
    // list_row_blocks_container when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
