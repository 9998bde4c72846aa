/*
 * Binds a ScrollView-rooted sign-in screen: header and form containers, email and password input
 * wrappers, title and description texts, a policy container, a progress bar and a submit button.
 * inflate creates the view tree and defers to bind. bind resolves the ten children in a fixed
 * order and stops at the first one that is absent. The resulting object only exposes those
 * references and the root.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentEventLoginActivationBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A TextInputLayout wrapper, not the text field; the editable field is reached through its
   * getEditText.
   */
  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView passwordDescriptionTextView;

  /**
   * Like emailTextInput, this is the wrapper layout, which also carries hint and error display for
   * the field inside.
   */
  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout prireRoPolicyContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the ten checked child views and the root unchanged. Only bind calls it, so every
   * argument has already passed a null check.
   */
  private FragmentEventLoginActivationBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView descriptionTextView, @NonNull TextInputLayout emailTextInput,
      @NonNull LinearLayout formContainer, @NonNull LinearLayout headerContainer,
      @NonNull TextView passwordDescriptionTextView, @NonNull TextInputLayout passwordTextInput,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout prireRoPolicyContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionTextView = descriptionTextView;
    this.emailTextInput = emailTextInput;
    this.formContainer = formContainer;
    this.headerContainer = headerContainer;
    this.passwordDescriptionTextView = passwordDescriptionTextView;
    this.passwordTextInput = passwordTextInput;
    this.progressBar = progressBar;
    this.prireRoPolicyContainer = prireRoPolicyContainer;
    this.titleTextView = titleTextView;
  }

  /**
   * Lets code that expects a generic View use the binding, while getRootView keeps the ScrollView
   * type.
   */
  @NonNull
  public final View getRoot() {
    return getRootView();
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentEventLoginActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params come from a container, so root attributes that depend
    // on a parent may be ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventLoginActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching, when asked for, happens through
    // addView, so the value returned to bind is the inflated root.
    View root = inflater.inflate(2131624107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventLoginActivationBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits after the return, so falling out of the block can only mean a lookup
    // failed.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The lookup order here decides which ID is reported when several views are missing: the
      // earliest one in this sequence wins.
      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.emailTextInput);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.formContainer);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerContainer);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.passwordDescriptionTextView;
      TextView passwordDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.passwordDescriptionTextView);
      if (passwordDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.passwordTextInput);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // A failure this late in the order still leaves id at the failing lookup, so it is never
      // confused with the eight children found before it.
      id = R.id.prireRoPolicyContainer;
      LinearLayout prireRoPolicyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.prireRoPolicyContainer);
      if (prireRoPolicyContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // All ten children are non-null here. The root cast to ScrollView throws ClassCastException
      // if the layout uses another root type.
      return new FragmentEventLoginActivationBinding((ScrollView) rootView, button, descriptionTextView,
          emailTextInput, formContainer, headerContainer, passwordDescriptionTextView,
          passwordTextInput, progressBar, prireRoPolicyContainer, titleTextView);
    }
    // For example, if both passwordTextInput and progressBar were missing, id would be
    // R.id.passwordTextInput, because its check comes first, and the message would end with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
