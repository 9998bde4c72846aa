/*
 * Binds the elevated variant of the hint edit-text layout, whose root is a CardView, and exposes
 * its TextInputEditText and TextInputLayout as final fields. Both inflate overloads hand the
 * inflated root to bind. bind finds the two children by id in a fixed order, and only then casts
 * the root and builds the instance. Any missing child ends in a NullPointerException naming that
 * id's resource.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import androidx.cardview.widget.CardView;

public final class BlockHintEditTextElevatedBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextInput;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockHintEditTextElevatedBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout editTextInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextInput = editTextInput;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockHintEditTextElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHintEditTextElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(2131623986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHintEditTextElevatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      // Found before editTextInput, so if both ids are absent the error names this one.
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextInput;
      TextInputLayout editTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the CardView cast comes last, so a root of the
      // wrong type surfaces as ClassCastException.
      return new BlockHintEditTextElevatedBinding((CardView) rootView, editText,
          editTextInput);
    }
    // getResourceName yields the full package, type and entry name of the failed id, which is
    // placed into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
