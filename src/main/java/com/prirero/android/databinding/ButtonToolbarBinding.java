/*
 * Holds typed references to the views of the button_toolbar layout. The two-argument inflate
 * builds the tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID and stores it in a final field. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.bosch.boschevent.R;


public final class ButtonToolbarBinding {
  private final LinearLayout rootView;

  public final Button button;

  public final LinearLayout container;

  public final ImageButton imageButton;

  private ButtonToolbarBinding(LinearLayout rootView, Button button,
      LinearLayout container, ImageButton imageButton) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.imageButton = imageButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params, and the add
    // happens separately afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.button_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container is the root itself, so the root must be a LinearLayout or this cast throws.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      return new ButtonToolbarBinding((LinearLayout) rootView, button, container, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
