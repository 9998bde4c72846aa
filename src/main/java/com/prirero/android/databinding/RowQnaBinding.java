/*
 * Binds one row_qna row: bind looks up the answering-now text, participant image, participant
 * name, question text and question time under a RelativeLayout root. The holder it returns exposes
 * these views as public fields. The private constructor leaves bind as the only way to get an
 * instance.
 */
package com.prirero.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

/** Holds the views of the row_qna layout. */
public final class RowQnaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answeringNowText;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTime;

  private RowQnaBinding(@NonNull RelativeLayout rootView, @NonNull TextView answeringNowText,
      @NonNull ImageView participantImage, @NonNull TextView participantName,
      @NonNull TextView questionText, @NonNull TextView questionTime) {
    this.rootView = rootView;
    this.answeringNowText = answeringNowText;
    this.participantImage = participantImage;
    this.participantName = participantName;
    this.questionText = questionText;
    this.questionTime = questionTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQnaBinding bind(@NonNull View rootView) {
    // The five lookups run in a fixed order. Each stores its ID in id first, so a break leaves id
    // naming the first absent view, and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.answering_now_text;
      TextView answeringNowText = ViewBindings.findChildViewById(rootView, id);
      if (answeringNowText == null) {
        break missingId;
      }

      id = R.id.participant_image;
      ImageView participantImage = ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_time;
      TextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new RowQnaBinding((RelativeLayout) rootView, answeringNowText, participantImage,
          participantName, questionText, questionTime);
    }
    // getResourceName expands the stored ID into its full name, so a row lacking question_time
    // fails with a message ending in id/question_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
