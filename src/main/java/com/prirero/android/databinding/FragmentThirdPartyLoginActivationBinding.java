/*
 * Gives typed access to the views of a scrollable layout whose root is a ScrollView. The inflate
 * overloads create the tree from a fixed layout resource and pass its root to bind. bind must find
 * eight required children by id before the private constructor stores them. A missing child stops
 * binding at the first absent id, in the fixed order the lookups run.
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


public final class FragmentThirdPartyLoginActivationBinding {
  /**
   * Private so callers reach the root only through getRoot or the ScrollView-typed getRoot_2; both
   * return this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout prireRoPolicyContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  private FragmentThirdPartyLoginActivationBinding(@NonNull ScrollView rootView,
      @NonNull Button continueButton, @NonNull TextView description,
      @NonNull LinearLayout formContainer, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout prireRoPolicyContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.formContainer = formContainer;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.prireRoPolicyContainer = prireRoPolicyContainer;
    this.title = title;
  }

  @NonNull
  public final ScrollView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyLoginActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached tree, and the inflater has no parent to
    // generate the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyLoginActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below, because inflating with attach true would
    // return parent rather than the new root that bind needs.
    View root = inflater.inflate(2131624146, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyLoginActivationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the code after this block can name whichever view was
    // missing; lookups run in the order below, so with both title and progressBar absent the
    // message names progressBar.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prireRoPolicyContainer;
      LinearLayout prireRoPolicyContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (prireRoPolicyContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root itself to be a
      // ScrollView or it throws ClassCastException.
      return new FragmentThirdPartyLoginActivationBinding((ScrollView) rootView, continueButton,
          description, formContainer, headerContainer, mainContainer, progressBar,
          prireRoPolicyContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
