/*
 * Resolves the four required children of a full-screen video hierarchy, including a PlayerControls
 * view, and exposes them as final fields on a FrameLayout-rooted binding. The inflate overloads
 * build the hierarchy and defer to bind, which checks the ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import o.PlayerControls;

public final class FragmentFeedVideoFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerControls pvFullScreen;

  @NonNull
  public final ImageView volumeOff;

  @NonNull
  public final ImageView volumeOn;

  private FragmentFeedVideoFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull PlayerControls pvFullScreen,
      @NonNull ImageView volumeOff, @NonNull ImageView volumeOn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.pvFullScreen = pvFullScreen;
    this.volumeOff = volumeOff;
    this.volumeOn = volumeOn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(2131624110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedVideoFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break leaves the block with id naming that lookup; for example,
    // a missing volumeOn leaves id at R.id.volumeOn.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pvFullScreen;
      // The lookup is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than being reported as missing.
      PlayerControls pvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pvFullScreen == null) {
        break missingId;
      }

      id = R.id.volumeOff;
      ImageView volumeOff = ViewBindings.findChildViewById(rootView, id);
      if (volumeOff == null) {
        break missingId;
      }

      id = R.id.volumeOn;
      ImageView volumeOn = ViewBindings.findChildViewById(rootView, id);
      if (volumeOn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found.
      return new FragmentFeedVideoFullscreenBinding((FrameLayout) rootView, progressBar,
          pvFullScreen, volumeOff, volumeOn);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
