/*
 * Binds a view tree rooted in a LinearLayout to typed references for eleven of its children, so
 * callers can reach them without repeated id lookups. Either inflate overload builds the tree from
 * one fixed layout resource and passes it to bind. bind finds each child by id and stops at the
 * first one that is absent; otherwise it hands all of them to the private constructor. The fields
 * are final, so a binding always refers to the views found when it was made.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;

public final class BlockSocialFeedCommentBinding implements ViewBinding {
  /**
   * The tree's root, kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExpand;

  /**
   * A ConstraintLayout Guideline is a layout helper, yet it must still be present under its id or
   * bind fails.
   */
  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final LinearLayout llLeftActions;

  @NonNull
  public final LinearLayout llRightActions;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BlockSocialFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExpand, @NonNull Guideline gCenter,
      @NonNull ImageView ivCommentImage, @NonNull ImageView ivProfile,
      @NonNull LinearLayout llAttachments, @NonNull LinearLayout llLeftActions,
      @NonNull LinearLayout llRightActions, @NonNull TextView tvComment, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.gCenter = gCenter;
    this.ivCommentImage = ivCommentImage;
    this.ivProfile = ivProfile;
    this.llAttachments = llAttachments;
    this.llLeftActions = llLeftActions;
    this.llRightActions = llRightActions;
    this.tvComment = tvComment;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater cannot give the root
   * layout params taken from a parent.
   */
  @NonNull
  public static BlockSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false keeps it
    // detached, so this call returns the layout's own root rather than the parent, and bind
    // receives that root.
    View root = inflater.inflate(2131624002, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but it must be a LinearLayout with all eleven ids
   * beneath it.
   */
  @NonNull
  public static BlockSocialFeedCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing, the error names the
      // first in this sequence, for example btnExpand before tvTime.
      id = R.id.btnExpand;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.gCenter;
      Guideline gCenter = ViewBindings.findChildViewById(rootView, id);
      if (gCenter == null) {
        break missingId;
      }

      id = R.id.ivCommentImage;
      ImageView ivCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BlockSocialFeedCommentBinding((LinearLayout) rootView, btnExpand, gCenter,
          ivCommentImage, ivProfile, llAttachments, llLeftActions, llRightActions, tvComment,
          tvInfo, tvName, tvTime);
    }
    // id still holds the lookup that failed, so a missing tvInfo gives a message ending in a
    // resource name of the form package:id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
