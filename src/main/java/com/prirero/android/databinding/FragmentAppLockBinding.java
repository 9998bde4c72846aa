/*
 * Holds typed references to the views of fragment_app_lock: alert text, toolbar, password input
 * with its layout, top and bottom sections, and several shape views. bind resolves eleven children
 * in a fixed order. coordinator is not looked up: it is the root FrameLayout itself, so it and
 * getRoot() are one object. The inflate overloads inflate without attaching, add the tree to the
 * parent when asked, and pass it to bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAppLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alert;

  /**
   * blink, dial, dialBackground and knob are typed as plain View, so any widget under those IDs is
   * accepted without a cast failure; only its presence is checked.
   */
  @NonNull
  public final View blink;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final FrameLayout coordinator;

  @NonNull
  public final View dial;

  @NonNull
  public final View dialBackground;

  @NonNull
  public final Toolbar headerLayout;

  @NonNull
  public final View knob;

  @NonNull
  public final FrameLayout lockCircle;

  /**
   * password and passwordTextInputLayout are each found on their own under the root, not one
   * through the other. Both must exist, or bind throws.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final RelativeLayout top;

  private FragmentAppLockBinding(@NonNull FrameLayout rootView, @NonNull TextView alert,
      @NonNull View blink, @NonNull RelativeLayout bottom, @NonNull FrameLayout coordinator,
      @NonNull View dial, @NonNull View dialBackground, @NonNull Toolbar headerLayout,
      @NonNull View knob, @NonNull FrameLayout lockCircle, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.alert = alert;
    this.blink = blink;
    this.bottom = bottom;
    this.coordinator = coordinator;
    this.dial = dial;
    this.dialBackground = dialBackground;
    this.headerLayout = headerLayout;
    this.knob = knob;
    this.lockCircle = lockCircle;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed. A given parent only resolves layout
    // params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_app_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run alert, blink, bottom, dial, dialBackground, header_layout, knob, lockCircle,
    // password, passwordTextInputLayout, top. If knob and top are both absent, knob is reported.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.blink;
      View blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root that is not a FrameLayout throws
      // ClassCastException after alert, blink and bottom were found, before dial and the rest are
      // checked.
      FrameLayout coordinator = (FrameLayout) rootView;

      id = R.id.dial;
      View dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.dialBackground;
      View dialBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialBackground == null) {
        break missingId;
      }

      // The ID header_layout maps to the field headerLayout. The view must be an androidx Toolbar,
      // or the assignment throws ClassCastException instead of a missing-view error.
      id = R.id.header_layout;
      Toolbar headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.knob;
      View knob = ViewBindings.findChildViewById(rootView, id);
      if (knob == null) {
        break missingId;
      }

      id = R.id.lockCircle;
      FrameLayout lockCircle = ViewBindings.findChildViewById(rootView, id);
      if (lockCircle == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView is passed as both the root and coordinator. It was cast once already, so this
      // cast cannot fail.
      return new FragmentAppLockBinding((FrameLayout) rootView, alert, blink, bottom, coordinator,
          dial, dialBackground, headerLayout, knob, lockCircle, password, passwordTextInputLayout,
          top);
    }
    // id holds the last ID assigned before the break, which is the first absent view, and its full
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
