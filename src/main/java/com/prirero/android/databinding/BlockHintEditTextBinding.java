/*
 * Binds a hint edit-text layout with a FrameLayout root and exposes its TextInputEditText and
 * TextInputLayout as final fields. inflate builds the view tree and passes it to bind. bind
 * resolves editText and then editTextInput by id and throws, naming the first id it cannot find,
 * so a returned binding always holds both views.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class BlockHintEditTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextInput;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockHintEditTextBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout editTextInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextInput = editTextInput;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockHintEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHintEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; a parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(2131623985, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHintEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; id then holds the id that failed, for the
    // message after the block.
    missingId: {
      id = R.id.editText;
      // editText is checked first, so when both children are absent the message names editText.
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextInput;
      TextInputLayout editTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new BlockHintEditTextBinding((FrameLayout) rootView, editText, editTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
