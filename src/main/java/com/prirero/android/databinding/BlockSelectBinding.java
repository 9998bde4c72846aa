/*
 * Binds a RelativeLayout block made of a divider view, an icon and a text label. The inflate
 * overloads produce the root and hand it to bind, which checks the three children in order and
 * either returns a binding holding them or throws naming the first absent id.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;


public final class BlockSelectBinding {
  private final RelativeLayout rootView;

  public final View selectBlockDivider;

  public final ImageView selectBlockIcon;

  public final TextView selectBlockText;

  public final View getRoot() {
    return getRootView();
  }

  private BlockSelectBinding(RelativeLayout rootView, View selectBlockDivider,
      ImageView selectBlockIcon, TextView selectBlockText) {
    this.rootView = rootView;
    this.selectBlockDivider = selectBlockDivider;
    this.selectBlockIcon = selectBlockIcon;
    this.selectBlockText = selectBlockText;
  }

  public final RelativeLayout getRootView() {
    return rootView;
  }

  public static BlockSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the parent is only used for layout params and may be null; true
    // calls addView on it directly, so it must be non-null.
    View root = inflater.inflate(2131623995, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockSelectBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // selectBlockDivider is typed as a plain View, so a view of any type with this id satisfies
      // the lookup.
      id = R.id.selectBlockDivider;
      View selectBlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectBlockDivider == null) {
        break missingId;
      }

      id = R.id.selectBlockIcon;
      ImageView selectBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectBlockIcon == null) {
        break missingId;
      }

      id = R.id.selectBlockText;
      TextView selectBlockText = ViewBindings.findChildViewById(rootView, id);
      if (selectBlockText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a RelativeLayout
      // still fails at this cast.
      return new BlockSelectBinding((RelativeLayout) rootView, selectBlockDivider, selectBlockIcon,
          selectBlockText);
    }
    // Example: with the icon missing, the block is left with id set to selectBlockIcon, so the
    // text view is never looked up and the message names the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
