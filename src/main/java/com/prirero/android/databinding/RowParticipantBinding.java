/*
 * Exposes a participant row, a LinearLayout with an image, a name and a subtitle, through final
 * fields. Each inflate overload builds the views and passes the root to bind. bind finds the three
 * children by id, in order, and only constructs the binding when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class RowParticipantBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView subtitle;

  private RowParticipantBinding(@NonNull LinearLayout rootView, @NonNull ImageView participantImage,
      @NonNull TextView participantName, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.participantImage = participantImage;
    this.participantName = participantName;
    this.subtitle = subtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater derives the root's layout parameters from parent
    // without adding it, and the check below does the adding.
    View root = inflater.inflate(R.layout.row_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParticipantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For a layout lacking participant_name, the block exits after the second lookup and the
    // message names participant_name, whatever the state of subtitle.
    missingId: {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException after
      // all lookups succeed.
      return new RowParticipantBinding((LinearLayout) rootView, participantImage, participantName,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
