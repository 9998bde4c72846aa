/*
 * Binds a ScrollView-rooted landing screen with thirteen required descendants: images, title and
 * description texts, a button, a progress bar, three footer texts and a footer container. The
 * inflate overloads create the hierarchy and hand it to bind, which resolves the descendants one
 * by one in the same order as the fields. The first one that is absent stops the process with a
 * NullPointerException carrying its resource name, so callers either get every field filled or an
 * exception.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


/**
 * Every public field is final and non-null once construction completes through bind.
 */
public final class FragmentLandingPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout activationListFooter;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView centerFooter;

  @NonNull
  public final ImageView defaultAppImage;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView leftFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rightFooter;

  @NonNull
  public final ImageView scanIconImage;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView universalDescriptionTextView;

  @NonNull
  public final ImageView universalImage;

  /**
   * Private; the argument order must match the order bind passes the resolved views in.
   */
  private FragmentLandingPageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activationListFooter, @NonNull ImageView backgroundImage,
      @NonNull Button button, @NonNull TextView centerFooter, @NonNull ImageView defaultAppImage,
      @NonNull TextView descriptionTextView, @NonNull TextView leftFooter,
      @NonNull ProgressBar progressBar, @NonNull TextView rightFooter,
      @NonNull ImageView scanIconImage, @NonNull TextView titleTextView,
      @NonNull TextView universalDescriptionTextView, @NonNull ImageView universalImage) {
    this.rootView = rootView;
    this.activationListFooter = activationListFooter;
    this.backgroundImage = backgroundImage;
    this.button = button;
    this.centerFooter = centerFooter;
    this.defaultAppImage = defaultAppImage;
    this.descriptionTextView = descriptionTextView;
    this.leftFooter = leftFooter;
    this.progressBar = progressBar;
    this.rightFooter = rightFooter;
    this.scanIconImage = scanIconImage;
    this.titleTextView = titleTextView;
    this.universalDescriptionTextView = universalDescriptionTextView;
    this.universalImage = universalImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params, and attaching is done separately below;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(2131624113, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it after the labeled block
    // is left.
    int id;
    missingId: {
      // Lookups run in field order, so with two children absent the earlier one is reported; for
      // example, missing right_footer and universalImage yields a message naming right_footer.
      id = R.id.activationListFooter;
      LinearLayout activationListFooter = ViewBindings.findChildViewById(rootView, id);
      if (activationListFooter == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The generic lookup casts at assignment, so a non-Button view under this id throws
      // ClassCastException rather than breaking to the missing-id path.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.center_footer;
      TextView centerFooter = ViewBindings.findChildViewById(rootView, id);
      if (centerFooter == null) {
        break missingId;
      }

      id = R.id.defaultAppImage;
      ImageView defaultAppImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultAppImage == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.left_footer;
      TextView leftFooter = ViewBindings.findChildViewById(rootView, id);
      if (leftFooter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_footer;
      TextView rightFooter = ViewBindings.findChildViewById(rootView, id);
      if (rightFooter == null) {
        break missingId;
      }

      id = R.id.scanIconImage;
      ImageView scanIconImage = ViewBindings.findChildViewById(rootView, id);
      if (scanIconImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.universalDescriptionTextView;
      TextView universalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (universalDescriptionTextView == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all thirteen were found.
      id = R.id.universalImage;
      ImageView universalImage = ViewBindings.findChildViewById(rootView, id);
      if (universalImage == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind was handed a root of another type.
      return new FragmentLandingPageBinding((ScrollView) rootView, activationListFooter,
          backgroundImage, button, centerFooter, defaultAppImage, descriptionTextView, leftFooter,
          progressBar, rightFooter, scanIconImage, titleTextView, universalDescriptionTextView,
          universalImage);
    }
    // Only reached through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
