/*
 * Binds the open_source_dialog layout to its RecyclerView list, WebView and Toolbar under a
 * LinearLayout root. Callers get an instance either from an inflate overload or by passing an
 * already inflated view to bind. Either way, the three children are looked up by ID before
 * construction, and a missing one aborts with a NullPointerException that names it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class OpenSourceDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView policiesList;

  @NonNull
  public final WebView policyWebView;

  @NonNull
  public final Toolbar toolbar;

  private OpenSourceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView policiesList, @NonNull WebView policyWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.policiesList = policiesList;
    this.policyWebView = policyWebView;
    this.toolbar = toolbar;
  }

  @NonNull
  public final View getRoot() {
    // Same object as getRoot_2; this form returns it as View for callers that need only the base
    // type.
    return getRoot_2();
  }

  @NonNull
  public final LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static OpenSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater build layout params for the root without adding the
    // root to it yet.
    View root = inflater.inflate(R.layout.open_source_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.policiesList;
      RecyclerView policiesList = ViewBindings.findChildViewById(rootView, id);
      if (policiesList == null) {
        break missingId;
      }

      id = R.id.policyWebView;
      WebView policyWebView = ViewBindings.findChildViewById(rootView, id);
      if (policyWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last, so this ID is reported only when the list and the web view were both found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OpenSourceDialogBinding((LinearLayout) rootView, policiesList, policyWebView,
          toolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing WebView gives a message
    // ending in ':id/policyWebView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
