/*
 * Binds a row made of an autocomplete text field, a linear-layout container and an icon. inflate
 * loads the layout and passes the root to bind, which finds the three children in that order. If
 * one is missing, bind throws a NullPointerException naming it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class AutocompleteContainerBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final AutoCompleteTextView autocomplete;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  private AutocompleteContainerBinding(@NonNull ViewGroup rootView,
      @NonNull AutoCompleteTextView autocomplete, @NonNull LinearLayout container,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.autocomplete = autocomplete;
    this.container = container;
    this.icon = icon;
  }

  @NonNull
  public final ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it below only if attachToParent
    // is true.
    View root = inflater.inflate(2131623969, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early leaves the missing view's id
    // for the error below.
    missingId: {
      id = R.id.autocomplete;
      AutoCompleteTextView autocomplete = ViewBindings.findChildViewById(rootView, id);
      if (autocomplete == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a root that is not a
      // ViewGroup fails with ClassCastException at this point.
      return new AutocompleteContainerBinding((ViewGroup) rootView, autocomplete, container,
          icon);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
