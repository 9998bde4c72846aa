/*
 * Gives callers typed references to the eight views of one inflated layout whose root is a
 * ScrollView. Both inflate overloads end in bind, and callers can also call bind directly on a
 * view inflated elsewhere. bind looks each view up by id in a fixed order and builds an instance
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id
 * that was not found. The private constructor is reached only from bind, so the view fields are
 * set once and are never null afterwards.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.appcompat.widget.SwitchCompat;

public final class FragmentCommentBinding {
    /**
     * Root of the layout. bind casts the view it is given to ScrollView, so a root of any other
     * type fails with a ClassCastException.
     */
    private final ScrollView rootView;

    public final Button buttonSendQuestion;

    public final EditText editQuestion;

    public final TextView errorMessage;

    public final TextView labelTo;

    public final TextView replier;

    public final LinearLayout replierContainer;

    public final TextView textAnonymous;

    public final SwitchCompat toggleAnonymous;

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentCommentBinding(ScrollView rootView, Button buttonSendQuestion, EditText editQuestion, TextView errorMessage, TextView labelTo, TextView replier, LinearLayout replierContainer, TextView textAnonymous, SwitchCompat toggleAnonymous) {
        this.rootView = rootView;
        this.buttonSendQuestion = buttonSendQuestion;
        this.editQuestion = editQuestion;
        this.errorMessage = errorMessage;
        this.labelTo = labelTo;
        this.replier = replier;
        this.replierContainer = replierContainer;
        this.textAnonymous = textAnonymous;
        this.toggleAnonymous = toggleAnonymous;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static FragmentCommentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attachToParent is true, then adds the view itself.
     * With attach set, LayoutInflater returns the parent instead of the inflated root, and bind
     * needs the root. The parent still supplies layout params. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    public static FragmentCommentBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624096, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id always holds the id just looked
     * up, so whichever branch throws reports the view that was missing. For example, if
     * button_send_question is found but edit_question is not, id is R.id.edit_question at the
     * throw. The message then reads "Missing required view with ID: " followed by that id's
     * package:type/entry resource name. The casts assume each id belongs to a view of the field's
     * type; a mismatch throws ClassCastException.
     */
    public static FragmentCommentBinding bind(final View rootView) {
        String missingId;
        int id;
        id = R.id.button_send_question;
        Button buttonSendQuestion = (Button)ViewBindings.findChildViewById(rootView, id);
        if(buttonSendQuestion != null) {
            id = R.id.edit_question;
            EditText editQuestion = (EditText)ViewBindings.findChildViewById(rootView, id);
            if(editQuestion != null) {
                id = R.id.error_message;
                TextView errorMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(errorMessage != null) {
                    id = R.id.label_to;
                    TextView labelTo = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if(labelTo != null) {
                        id = R.id.replier;
                        TextView replier = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if(replier != null) {
                            id = R.id.replier_container;
                            LinearLayout replierContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if(replierContainer != null) {
                                id = R.id.text_anonymous;
                                TextView textAnonymous = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if(textAnonymous != null) {
                                    id = R.id.toggle_anonymous;
                                    SwitchCompat toggleAnonymous = (SwitchCompat)ViewBindings.findChildViewById(rootView, id);
                                    if(toggleAnonymous != null) {
                                        // Reached only when all eight lookups succeeded. The root
                                        // cast here is the only check on the root's type.
                                        return new FragmentCommentBinding((ScrollView)rootView, buttonSendQuestion, editQuestion, errorMessage, labelTo, replier, replierContainer, textAnonymous, toggleAnonymous);
                                    }

                                    // toggle_anonymous was not found; id still holds its value
                                    // from the lookup above.
                                    missingId = rootView.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }

                                missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }

                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }

                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }

                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // button_send_question, the first lookup, was not found, so none of the other ids were
        // tried.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
