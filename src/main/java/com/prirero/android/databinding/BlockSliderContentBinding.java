/*
 * Binds content inflated straight into a caller's parent: the page indicator and the pager are
 * looked up in that parent, which becomes the binding's root. Unlike the other bindings there is
 * no one-argument inflate and no getRootView, and the root is kept as a plain View with no cast,
 * so bind accepts any view type.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.viewpagerindicator.CirclePageIndicator;


public final class BlockSliderContentBinding {
  private final View rootView;

  public final CirclePageIndicator blockPageIndicator;

  public final ViewPager blockPager;

  private BlockSliderContentBinding(View rootView, CirclePageIndicator blockPageIndicator,
      ViewPager blockPager) {
    this.rootView = rootView;
    this.blockPageIndicator = blockPageIndicator;
    this.blockPager = blockPager;
  }

  public final View getRoot() {
    return rootView;
  }

  public static BlockSliderContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, which is why parent is
    // required and is the view handed to bind.
    inflater.inflate(2131624000, parent);
    return bind(parent);
  }

  public static BlockSliderContentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.block_page_indicator;
      CirclePageIndicator blockPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (blockPageIndicator == null) {
        break missingId;
      }

      id = R.id.block_pager;
      ViewPager blockPager = ViewBindings.findChildViewById(rootView, id);
      if (blockPager == null) {
        break missingId;
      }

      // rootView is stored as given, so after inflate getRoot returns the parent passed in.
      return new BlockSliderContentBinding(rootView, blockPageIndicator, blockPager);
    }
    // Example: if block_page_indicator is found but block_pager is not, id holds block_pager when
    // the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
