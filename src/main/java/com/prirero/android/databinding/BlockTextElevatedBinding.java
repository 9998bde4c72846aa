/*
 * Binds a LinearLayout root whose single required child, found by id content, is itself bound as a
 * BlockTextBinding. bind first finds that child and then delegates to BlockTextBinding.bind, so
 * the nested block's nine views are checked too.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class BlockTextElevatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole nested binding rather than a view; its getRoot is the child found under the content
   * id.
   */
  @NonNull
  public final BlockTextBinding content;

  private BlockTextElevatedBinding(@NonNull LinearLayout rootView,
      @NonNull BlockTextBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTextElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTextElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTextElevatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this id is checked here; an absent content view is reported under its own name.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind can throw with an inner id, such as block_title, rather than content, when
      // the child lacks its own views or is not a LinearLayout.
      BlockTextBinding binding_content = BlockTextBinding.bind(content);

      return new BlockTextElevatedBinding((LinearLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
