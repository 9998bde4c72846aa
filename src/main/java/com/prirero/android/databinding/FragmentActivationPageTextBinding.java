/*
 * Binds fragment_activation_page_text, whose LinearLayout root holds a title, a body text view and
 * a retry button. bind finds each child by ID once, and the inflate overloads route freshly
 * inflated trees through bind. Callers then use the final fields instead of findViewById.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentActivationPageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentActivationPageTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button retryButton, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationPageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationPageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The optional parent only resolves layout params,
    // and addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activation_page_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationPageTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // retryButton is checked first, then text, then title. If the button and title are both
    // missing, only retryButton appears in the exception.
    missingId: {
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup has succeeded. A wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentActivationPageTextBinding((LinearLayout) rootView, retryButton, text,
          title);
    }
    // Reaching this line means one of the breaks fired, and id still holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
