/*
 * Binds a ScrollView root that contains a LinearLayout named content. Only content is searched
 * for. The scroller field is filled with the root itself, so scroller and getRootView return the
 * same object.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentEnumNavBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Same instance as rootView; no separate child lookup produces it.
   */
  @NonNull
  public final ScrollView scroller;

  private FragmentEnumNavBinding(@NonNull ScrollView rootView, @NonNull LinearLayout content,
      @NonNull ScrollView scroller) {
    this.rootView = rootView;
    this.content = content;
    this.scroller = scroller;
  }

  @NonNull
  public final View getRoot() {
    return getRootView();
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentEnumNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnumNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the root as a child only when
    // attachToParent is true.
    View root = inflater.inflate(2131624106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnumNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, id is assigned once and is the only value the error path can
      // report.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root, not the root itself, so the
      // scroller is taken directly from the root.
      ScrollView scroller = (ScrollView) rootView;

      return new FragmentEnumNavBinding((ScrollView) rootView, content, scroller);
    }
    // Reached only when content is absent; the message then carries the resource name of
    // R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
