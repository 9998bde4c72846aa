/*
 * Holds typed references to the views of a layout rooted at a ScrollView: two PrireRoEditText
 * views, two plain View dividers, a writeRawLong view, two TextViews and a LinearLayout. The
 * inflate overloads lead to bind, which resolves the eight ids in a fixed order from
 * addParticipant to rename. If a view is not found, bind throws a NullPointerException naming the
 * first such id. Only bind calls the private constructor, so a built instance has every field
 * non-null. Each bind call does a fresh lookup, and nothing is shared between instances.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.prirero.android.ui.views.PrireRoEditText;

import o.writeRawLong;

public final class FragmentConversationDetailsNavBinding {
    private final ScrollView rootView;

    public final PrireRoEditText addParticipant;

    /**
     * div1 and div2 are typed as View, so bind casts neither of them, and a view of any type at
     * those ids is accepted.
     */
    public final View div1;

    public final View div2;

    /**
     * bind casts the view found at R.id.leave to writeRawLong, so that view must be of this type
     * or bind throws ClassCastException.
     */
    public final writeRawLong leave;

    public final TextView membersCount;

    public final TextView membersLabel;

    public final LinearLayout participantsContainer;

    public final PrireRoEditText rename;

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentConversationDetailsNavBinding(ScrollView rootView, PrireRoEditText addParticipant, View div1, View div2, writeRawLong leave, TextView membersCount, TextView membersLabel, LinearLayout participantsContainer, PrireRoEditText rename) {
        this.rootView = rootView;
        this.addParticipant = addParticipant;
        this.div1 = div1;
        this.div2 = div2;
        this.leave = leave;
        this.membersCount = membersCount;
        this.membersLabel = membersLabel;
        this.participantsContainer = participantsContainer;
        this.rename = rename;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    public static FragmentConversationDetailsNavBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach the view, so the returned root is the layout's
     * own root. It then adds the root to parent by hand when attachToParent is true, which needs a
     * non-null parent.
     */
    public static FragmentConversationDetailsNavBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624097, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * The order of the lookups decides which error is reported. If both membersCount and rename
     * are missing, only membersCount is named, because the rename lookup is never reached.
     */
    public static FragmentConversationDetailsNavBinding bind(final View rootView) {
        String missingId;
        int id;
        id = R.id.addParticipant;
        PrireRoEditText addParticipant = (PrireRoEditText)ViewBindings.findChildViewById(rootView, id);
        if(addParticipant != null) {
            id = R.id.div_1;
            // No cast here: any view with id div_1 satisfies the lookup.
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if(div1 != null) {
                id = R.id.div_2;
                View div2 = ViewBindings.findChildViewById(rootView, id);
                if(div2 != null) {
                    id = R.id.leave;
                    writeRawLong leave = (writeRawLong)ViewBindings.findChildViewById(rootView, id);
                    if(leave != null) {
                        id = R.id.membersCount;
                        TextView membersCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if(membersCount != null) {
                            id = R.id.membersLabel;
                            TextView membersLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if(membersLabel != null) {
                                id = R.id.participantsContainer;
                                LinearLayout participantsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if(participantsContainer != null) {
                                    id = R.id.rename;
                                    PrireRoEditText rename = (PrireRoEditText)ViewBindings.findChildViewById(rootView, id);
                                    if(rename != null) {
                                        // The root is cast to ScrollView only here, after all
                                        // eight lookups. A wrong root type therefore shows up as
                                        // ClassCastException, not as the missing-view message.
                                        return new FragmentConversationDetailsNavBinding((ScrollView)rootView, addParticipant, div1, div2, leave, membersCount, membersLabel, participantsContainer, rename);
                                    }

                                    // rename, the last lookup, was not found; id still holds
                                    // R.id.rename.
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

        // addParticipant, the first lookup, was not found, and no other id was tried.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
