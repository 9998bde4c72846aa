/*
 * Holds typed references to a view tree built from one layout: a LinearLayout root, six EditText
 * fields named digit0 to digit5, and a hidden EditText. The inflate overloads build the tree with
 * a LayoutInflater and hand its root to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. The first missing child stops the
 * lookups and raises a NullPointerException that names its id.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bosch.boschevent.R;


public final class DigitLayoutBinding {
    private final LinearLayout rootView;

    public final EditText digit0;

    public final EditText digit1;

    public final EditText digit2;

    public final EditText digit3;

    public final EditText digit4;

    public final EditText digit5;

    /**
     * bind does not look this up; it is the root view itself, so it is the same object that
     * getRoot_2 returns.
     */
    public final LinearLayout digitViewLayout;

    public final EditText hiddenDigitText;

    /**
     * Returns the same object as getRoot_2, typed as View.
     */
    public final View getRoot() {
        return getRoot_2();
    }

    private DigitLayoutBinding(LinearLayout rootView, EditText digit0, EditText digit1, EditText digit2,
            EditText digit3, EditText digit4, EditText digit5, LinearLayout digitViewLayout,
            EditText hiddenDigitText) {
        this.rootView = rootView;
        this.digit0 = digit0;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digitViewLayout = digitViewLayout;
        this.hiddenDigitText = hiddenDigitText;
    }

    public final LinearLayout getRoot_2() {
        return rootView;
    }

    public static DigitLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static DigitLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so inflate returns the layout's own root rather than parent, and bind
        // always receives that root. Attaching is done by hand below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(2131624046, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DigitLayoutBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.digit0;
            // A view that has this id but is not an EditText fails here with ClassCastException
            // rather than through the null path.
            EditText digit0 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit0 == null) {
                break missingId;
            }

            id = R.id.digit1;
            EditText digit1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit1 == null) {
                break missingId;
            }

            id = R.id.digit2;
            EditText digit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit2 == null) {
                break missingId;
            }

            id = R.id.digit3;
            EditText digit3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit3 == null) {
                break missingId;
            }

            id = R.id.digit4;
            EditText digit4 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit4 == null) {
                break missingId;
            }

            id = R.id.digit5;
            EditText digit5 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit5 == null) {
                break missingId;
            }

            // This step does no lookup, so it cannot take the null path and id keeps the digit5
            // id. A root that is not a LinearLayout throws ClassCastException here, before
            // hiddenDigitText is looked up.
            LinearLayout digitViewLayout = (LinearLayout) rootView;

            id = R.id.hiddenDigitText;
            EditText hiddenDigitText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (hiddenDigitText == null) {
                break missingId;
            }

            return new DigitLayoutBinding((LinearLayout) rootView, digit0, digit1, digit2, digit3, digit4, digit5,
                    digitViewLayout, hiddenDigitText);
        }
        // This is reached only through a break, and id then holds the lookup that returned null.
        // For example, if digit3 is absent, the lookups for digit0 to digit2 succeed and the
        // message names the digit3 resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
