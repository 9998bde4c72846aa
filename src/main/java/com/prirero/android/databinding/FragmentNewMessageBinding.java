/*
 * Binds a layout whose root is a ScrollView, and exposes two child views found by ID plus the root
 * itself under a second name. inflate creates the tree and bind checks it. A missing child ends in
 * a NullPointerException that names that ID's resource, so a holder either has every field set or
 * is not built at all.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.prirero.android.ui.views.PrireRoEditText;

import o.ReadMoreView;

public final class FragmentNewMessageBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ReadMoreView actionEditText;

  @NonNull
  public final PrireRoEditText autocompleteContainer;

  @NonNull
  public final ScrollView newMessageSV;

  private FragmentNewMessageBinding(@NonNull ScrollView rootView,
      @NonNull ReadMoreView actionEditText, @NonNull PrireRoEditText autocompleteContainer,
      @NonNull ScrollView newMessageSV) {
    this.rootView = rootView;
    this.actionEditText = actionEditText;
    this.autocompleteContainer = autocompleteContainer;
    this.newMessageSV = newMessageSV;
  }

  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource ID
    View root = inflater.inflate(2131624123, parent, false);
    // The inflater call above only borrows the parent for layout parameters. Attaching happens
    // here, and attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_edit_text;
      // The cast throws ClassCastException if a view with this ID exists but has another type,
      // even though the null check would pass.
      ReadMoreView actionEditText = (ReadMoreView) ViewBindings.findChildViewById(rootView, id);
      if (actionEditText == null) {
        break missingId;
      }

      id = R.id.autocompleteContainer;
      PrireRoEditText autocompleteContainer = (PrireRoEditText) ViewBindings.findChildViewById(rootView, id);
      if (autocompleteContainer == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById searches only the
      // root's descendants and never matches the root's own ID. As a result, newMessageSV and
      // getRoot return the same object.
      ScrollView newMessageSV = (ScrollView) rootView;

      return new FragmentNewMessageBinding((ScrollView) rootView, actionEditText,
          autocompleteContainer, newMessageSV);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact resource. It throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
