/*
 * Binds a question-card layout to typed references. inflate builds the tree from a fixed resource
 * ID and hands its root to bind. bind looks up six views by ID in this order: the answering-now
 * text, the expand button, the participant image, a constraint Barrier, the participant name and
 * the question text. It constructs the binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

/**
 * Holds typed references to the six views of a question card whose root is a CardView. All
 * fields are set once, from bind.
 */
public final class ViewHighlightedQuestionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answeringNowText;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final Barrier participantImageAndNameBarrier;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView questionText;

  /**
   * Private; bind reaches it only after all six lookups have returned non-null views.
   */
  private ViewHighlightedQuestionCardBinding(@NonNull CardView rootView,
      @NonNull TextView answeringNowText, @NonNull ImageButton expand,
      @NonNull ImageView participantImage,
      @NonNull Barrier participantImageAndNameBarrier,
      @NonNull TextView participantName, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answeringNowText = answeringNowText;
    this.expand = expand;
    this.participantImage = participantImage;
    this.participantImageAndNameBarrier = participantImageAndNameBarrier;
    this.participantName = participantName;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the CardView root that bind
    // expects, then adds it to the parent if asked. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(2131624428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedQuestionCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so at a break it holds the ID that failed. For example,
    // if participant_image and question_text are both absent, the break happens at
    // participant_image, id equals R.id.participant_image, and question_text is never checked.
    missingId: {
      id = R.id.answering_now_text;
      TextView answeringNowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answeringNowText == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageButton expand = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.participant_image;
      ImageView participantImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      // The Barrier is found like any other view, so the tree must contain a view with this ID of
      // type Barrier, or bind fails or the cast throws.
      id = R.id.participant_image_and_name_barrier;
      Barrier participantImageAndNameBarrier =
          (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (participantImageAndNameBarrier == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ViewHighlightedQuestionCardBinding((CardView) rootView, answeringNowText, expand, participantImage, participantImageAndNameBarrier, participantName, questionText);
    }
    // Converts the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
