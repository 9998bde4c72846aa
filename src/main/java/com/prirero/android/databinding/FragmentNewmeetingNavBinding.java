/*
 * Holds typed references to every control of a ScrollView-rooted meeting form. These are four
 * buttons, two progress bars, TextInputEditText and TextInputLayout pairs for title, date,
 * duration, location and notes, an auto-complete participants field with its layout, and two
 * LinearLayouts. inflate builds the view tree and hands the root to bind. bind checks each
 * required child in a fixed order, then either returns a holder with all 21 public fields set or
 * throws for the first ID it cannot find. Fragment code displays getRoot and reads or wires the
 * public fields directly.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentNewmeetingNavBinding {
  /**
   * Returned only through getRoot, and the same object as scroller, because bind takes both from
   * the root view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final ProgressBar createProgressBar;

  /**
   * Each ...TextInputEdit field and its matching ...TextInputLayout field are found independently
   * by their own IDs, and bind does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText dateTextInputEdit;

  @NonNull
  public final TextInputLayout dateTextInputLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextInputEditText durationTextInputEdit;

  @NonNull
  public final TextInputLayout durationTextInputLayout;

  @NonNull
  public final TextInputEditText locationTextInputEdit;

  @NonNull
  public final TextInputLayout locationTextInputLayout;

  @NonNull
  public final LinearLayout meetingContainer;

  @NonNull
  public final TextInputEditText notesTextInputEdit;

  @NonNull
  public final TextInputLayout notesTextInputLayout;

  /**
   * Typed as a plain AutoCompleteTextView, unlike the other text fields, so layout changes to this
   * view must keep it at least that type, or the cast in bind fails.
   */
  @NonNull
  public final AutoCompleteTextView participantsAutoCompleteContainerEdit;

  @NonNull
  public final TextInputLayout participantsAutoCompleteContainerLayout;

  @NonNull
  public final LinearLayout participantsContainerList;

  @NonNull
  public final ProgressBar participantsSearchProgress;

  /**
   * Not a separate child: it is the root, since findChildViewById cannot match the root itself.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final Button selectDateButton;

  @NonNull
  public final Button selectDurationButton;

  @NonNull
  public final TextInputEditText titleTextInputEdit;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  /**
   * Private, so only bind builds instances. Arguments are positional, and several share a type
   * (four Buttons, five TextInputEditTexts, six TextInputLayouts). Swapping two of the same type
   * in the bind call would still compile but wire fields to the wrong views.
   */
  private FragmentNewmeetingNavBinding(@NonNull ScrollView rootView, @NonNull Button createButton,
      @NonNull ProgressBar createProgressBar, @NonNull TextInputEditText dateTextInputEdit,
      @NonNull TextInputLayout dateTextInputLayout, @NonNull Button deleteButton,
      @NonNull TextInputEditText durationTextInputEdit,
      @NonNull TextInputLayout durationTextInputLayout,
      @NonNull TextInputEditText locationTextInputEdit,
      @NonNull TextInputLayout locationTextInputLayout, @NonNull LinearLayout meetingContainer,
      @NonNull TextInputEditText notesTextInputEdit,
      @NonNull TextInputLayout notesTextInputLayout,
      @NonNull AutoCompleteTextView participantsAutoCompleteContainerEdit,
      @NonNull TextInputLayout participantsAutoCompleteContainerLayout,
      @NonNull LinearLayout participantsContainerList,
      @NonNull ProgressBar participantsSearchProgress, @NonNull ScrollView scroller,
      @NonNull Button selectDateButton, @NonNull Button selectDurationButton,
      @NonNull TextInputEditText titleTextInputEdit,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.createProgressBar = createProgressBar;
    this.dateTextInputEdit = dateTextInputEdit;
    this.dateTextInputLayout = dateTextInputLayout;
    this.deleteButton = deleteButton;
    this.durationTextInputEdit = durationTextInputEdit;
    this.durationTextInputLayout = durationTextInputLayout;
    this.locationTextInputEdit = locationTextInputEdit;
    this.locationTextInputLayout = locationTextInputLayout;
    this.meetingContainer = meetingContainer;
    this.notesTextInputEdit = notesTextInputEdit;
    this.notesTextInputLayout = notesTextInputLayout;
    this.participantsAutoCompleteContainerEdit = participantsAutoCompleteContainerEdit;
    this.participantsAutoCompleteContainerLayout = participantsAutoCompleteContainerLayout;
    this.participantsContainerList = participantsContainerList;
    this.participantsSearchProgress = participantsSearchProgress;
    this.scroller = scroller;
    this.selectDateButton = selectDateButton;
    this.selectDurationButton = selectDurationButton;
    this.titleTextInputEdit = titleTextInputEdit;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewmeetingNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewmeetingNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource ID
    View root = inflater.inflate(2131624124, parent, false);
    // Attaching happens after inflation, because the inflater was told not to attach. Passing true
    // with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewmeetingNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order of the checks below decides which ID is reported. For example, if both
    // deleteButton and selectDateButton are absent, deleteButton is checked first, so the
    // exception names it. selectDateButton only shows up after that is fixed.
    missingId: {
      // Each step stores the ID in id before the lookup, so a break always carries the ID that
      // just failed.
      id = R.id.createButton;
      Button createButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.createProgressBar;
      ProgressBar createProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (createProgressBar == null) {
        break missingId;
      }

      id = R.id.dateTextInputEdit;
      TextInputEditText dateTextInputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputEdit == null) {
        break missingId;
      }

      id = R.id.dateTextInputLayout;
      TextInputLayout dateTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.durationTextInputEdit;
      TextInputEditText durationTextInputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (durationTextInputEdit == null) {
        break missingId;
      }

      id = R.id.durationTextInputLayout;
      TextInputLayout durationTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (durationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.locationTextInputEdit;
      TextInputEditText locationTextInputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (locationTextInputEdit == null) {
        break missingId;
      }

      id = R.id.locationTextInputLayout;
      TextInputLayout locationTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.meeting_container;
      LinearLayout meetingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingContainer == null) {
        break missingId;
      }

      id = R.id.notesTextInputEdit;
      TextInputEditText notesTextInputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (notesTextInputEdit == null) {
        break missingId;
      }

      id = R.id.notesTextInputLayout;
      TextInputLayout notesTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.participantsAutoCompleteContainerEdit;
      // A view with this ID but a type that is not an AutoCompleteTextView throws
      // ClassCastException here rather than reaching the missing-ID message.
      AutoCompleteTextView participantsAutoCompleteContainerEdit = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (participantsAutoCompleteContainerEdit == null) {
        break missingId;
      }

      id = R.id.participantsAutoCompleteContainerLayout;
      TextInputLayout participantsAutoCompleteContainerLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (participantsAutoCompleteContainerLayout == null) {
        break missingId;
      }

      id = R.id.participantsContainerList;
      LinearLayout participantsContainerList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (participantsContainerList == null) {
        break missingId;
      }

      id = R.id.participantsSearchProgress;
      ProgressBar participantsSearchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (participantsSearchProgress == null) {
        break missingId;
      }

      // No lookup and no update of id here, since the root always exists. The cast fails with
      // ClassCastException if the layout root is not a ScrollView.
      ScrollView scroller = (ScrollView) rootView;

      id = R.id.selectDateButton;
      Button selectDateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.selectDurationButton;
      Button selectDurationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectDurationButton == null) {
        break missingId;
      }

      id = R.id.titleTextInputEdit;
      TextInputEditText titleTextInputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputEdit == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Adding a view
      // means editing the fields, the constructor and this call together.
      return new FragmentNewmeetingNavBinding((ScrollView) rootView, createButton,
          createProgressBar, dateTextInputEdit, dateTextInputLayout, deleteButton,
          durationTextInputEdit, durationTextInputLayout, locationTextInputEdit,
          locationTextInputLayout, meetingContainer, notesTextInputEdit, notesTextInputLayout,
          participantsAutoCompleteContainerEdit, participantsAutoCompleteContainerLayout,
          participantsContainerList, participantsSearchProgress, scroller, selectDateButton,
          selectDurationButton, titleTextInputEdit, titleTextInputLayout);
    }
    // Only reached through a break, with id holding the first failed lookup. getResourceName gives
    // its full package:type/entry name, or throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
