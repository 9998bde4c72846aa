/*
 * Wraps the fragment_activation_page_standard layout so callers reach its child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads create the view tree
 * and pass it to bind. bind resolves every child once and builds the instance, and it can also be
 * called directly on a tree inflated elsewhere. The fields never change after construction, and
 * getRoot returns the FrameLayout that holds the whole tree.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import android.widget.FrameLayout;

public final class FragmentActivationPageStandardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputLayout textInput;

  private FragmentActivationPageStandardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView accountLogo, @NonNull TextView description, @NonNull Button nextButton,
      @NonNull TextView text, @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.description = description;
    this.nextButton = nextButton;
    this.text = text;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationPageStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationPageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater itself never attaches. The parent only supplies
    // layout params for the root, and attaching happens below when asked. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_activation_page_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationPageStandardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and that order decides which ID is reported: if description
    // and text are both absent, the exception names description.
    missingId: {
      id = R.id.accountLogo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a FrameLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new FragmentActivationPageStandardBinding((FrameLayout) rootView, accountLogo,
          description, nextButton, text, textInput);
    }
    // getResourceName gives the package:type/entry form, so a missing button is reported with an
    // entry such as id/nextButton rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
