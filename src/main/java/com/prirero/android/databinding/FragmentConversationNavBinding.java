/*
 * Binds a layout rooted at a LinearLayout to typed fields for a ReadMoreView, a RecyclerView, a
 * Space and two LinearLayouts. The inflate overloads feed the inflated root into bind. bind checks
 * the five ids in order. It either returns a fully populated instance or throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import o.ReadMoreView;
import android.widget.Space;

public final class FragmentConversationNavBinding {
    /**
     * bind casts the root to LinearLayout, and getRootView returns it with that type.
     */
    private final LinearLayout rootView;

    public final ReadMoreView actionEditText;

    public final LinearLayout buttonContainer;

    public final RecyclerView list;

    public final Space marginSpacer;

    public final LinearLayout toolbar;

    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentConversationNavBinding(LinearLayout rootView, ReadMoreView actionEditText, LinearLayout buttonContainer, RecyclerView list, Space marginSpacer, LinearLayout toolbar) {
        this.rootView = rootView;
        this.actionEditText = actionEditText;
        this.buttonContainer = buttonContainer;
        this.list = list;
        this.marginSpacer = marginSpacer;
        this.toolbar = toolbar;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent: the root is attached nowhere and gets no layout params from a
     * container.
     */
    public static FragmentConversationNavBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the inflated root for bind. When
     * attachToParent is true the root is added to parent afterwards, and parent must then be
     * non-null.
     */
    public static FragmentConversationNavBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624098, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in the order action_edit_text, button_container, list, marginSpacer, toolbar.
     * For example, if list is missing, the message names list, and marginSpacer and toolbar are
     * never looked up.
     */
    public static FragmentConversationNavBinding bind(final View rootView) {
        String missingId;
        int id;
        id = R.id.action_edit_text;
        ReadMoreView actionEditText = (ReadMoreView)ViewBindings.findChildViewById(rootView, id);
        if(actionEditText != null) {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if(buttonContainer != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if(list != null) {
                    id = R.id.marginSpacer;
                    Space marginSpacer = (Space)ViewBindings.findChildViewById(rootView, id);
                    if(marginSpacer != null) {
                        id = R.id.toolbar;
                        LinearLayout toolbar = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if(toolbar != null) {
                            // The root's LinearLayout cast is checked only here, after all five
                            // views were found.
                            return new FragmentConversationNavBinding((LinearLayout)rootView, actionEditText, buttonContainer, list, marginSpacer, toolbar);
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

        // action_edit_text was not found, so id still holds R.id.action_edit_text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
