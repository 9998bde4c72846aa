/*
 * Binds a LinearLayout-rooted view tree to typed references for nine children. The inflate
 * overloads build the tree from a fixed layout resource and pass it to bind. bind resolves each id
 * in a fixed order and builds the binding only if all nine are found. Otherwise it names the first
 * missing id in a NullPointerException.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.Guideline;

public final class BlockSocialFeedTopicBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot; the nine public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final ImageView ivTopicBanner;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final LinearLayout llLeftActions;

  @NonNull
  public final LinearLayout llRightActions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every field is a view already found under this root.
   */
  private BlockSocialFeedTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExpand, @NonNull Guideline gCenter,
      @NonNull ImageView ivTopicBanner, @NonNull LinearLayout llAttachments,
      @NonNull LinearLayout llLeftActions, @NonNull LinearLayout llRightActions,
      @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.gCenter = gCenter;
    this.ivTopicBanner = ivTopicBanner;
    this.llAttachments = llAttachments;
    this.llLeftActions = llLeftActions;
    this.llRightActions = llRightActions;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, for callers that place the root themselves.
   */
  @NonNull
  public static BlockSocialFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSocialFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout's root instead of the parent, which
    // bind requires.
    View root = inflater.inflate(2131624003, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view may be bound if it is a LinearLayout and holds all nine ids below it; the root itself
   * is not searched.
   */
  @NonNull
  public static BlockSocialFeedTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order matters only for reporting: with both btnExpand and tvTitle absent, the message
      // names btnExpand.
      id = R.id.btnExpand;
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.gCenter;
      Guideline gCenter = ViewBindings.findChildViewById(rootView, id);
      if (gCenter == null) {
        break missingId;
      }

      id = R.id.ivTopicBanner;
      ImageView ivTopicBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBanner == null) {
        break missingId;
      }

      id = R.id.llAttachments;
      LinearLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.llLeftActions;
      LinearLayout llLeftActions = ViewBindings.findChildViewById(rootView, id);
      if (llLeftActions == null) {
        break missingId;
      }

      id = R.id.llRightActions;
      LinearLayout llRightActions = ViewBindings.findChildViewById(rootView, id);
      if (llRightActions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is reached only after all nine lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new BlockSocialFeedTopicBinding((LinearLayout) rootView, btnExpand, gCenter,
          ivTopicBanner, llAttachments, llLeftActions, llRightActions, tvDescription, tvTime,
          tvTitle);
    }
    // getResourceName turns the failing id into its full name, for example one of the form
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
