/*
 * Inflates or binds a view hierarchy whose root must be a FrameLayout, and exposes fifteen of its
 * views as typed final fields. Both inflate overloads lead into bind. bind looks up each required
 * child by R.id and casts it, then either builds the holder through the private constructor or
 * throws naming the first ID it could not find. The root is stored twice, privately as rootView
 * and publicly as coordinator, so both refer to one object. Nothing is looked up again after bind
 * returns.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAppLockNewBinding {
    /**
     * Root of the bound hierarchy, reachable only through getRoot and getRoot_2.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final View blink;

    @androidx.annotation.NonNull
    public final RelativeLayout bottom;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so it is
     * never a separate child.
     */
    @androidx.annotation.NonNull
    public final FrameLayout coordinator;

    @androidx.annotation.NonNull
    public final View dial;

    @androidx.annotation.NonNull
    public final View dialBackground;

    @androidx.annotation.NonNull
    public final View knob;

    @androidx.annotation.NonNull
    public final FrameLayout lockCircle;

    @androidx.annotation.NonNull
    public final TextView lockDescription;

    @androidx.annotation.NonNull
    public final TextView lockTitle;

    @androidx.annotation.NonNull
    public final TextInputEditText password;

    @androidx.annotation.NonNull
    public final TextInputEditText passwordConfirm;

    @androidx.annotation.NonNull
    public final TextInputLayout passwordConfirmTextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputLayout passwordTextInputLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout top;

    /**
     * Only bind calls this, after every lookup has succeeded, so each public field is set once and
     * is non-null.
     */
    private FragmentAppLockNewBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull View blink, @androidx.annotation.NonNull RelativeLayout bottom,
            @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull FrameLayout coordinator, @androidx.annotation.NonNull View dial,
            @androidx.annotation.NonNull View dialBackground, @androidx.annotation.NonNull View knob,
            @androidx.annotation.NonNull FrameLayout lockCircle,
            @androidx.annotation.NonNull TextView lockDescription,
            @androidx.annotation.NonNull TextView lockTitle,
            @androidx.annotation.NonNull TextInputEditText password,
            @androidx.annotation.NonNull TextInputEditText passwordConfirm,
            @androidx.annotation.NonNull TextInputLayout passwordConfirmTextInputLayout,
            @androidx.annotation.NonNull TextInputLayout passwordTextInputLayout,
            @androidx.annotation.NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.blink = blink;
        this.bottom = bottom;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.dial = dial;
        this.dialBackground = dialBackground;
        this.knob = knob;
        this.lockCircle = lockCircle;
        this.lockDescription = lockDescription;
        this.lockTitle = lockTitle;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.passwordConfirmTextInputLayout = passwordConfirmTextInputLayout;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.top = top;
    }

    /**
     * Delegates to getRoot_2 and widens its FrameLayout result to View.
     */
    @androidx.annotation.NonNull
    public final View getRoot() {
        return getRoot_2();
    }

    @androidx.annotation.NonNull
    public final FrameLayout getRoot_2() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAppLockNewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource given by a numeric ID and binds it. When attachToParent is
     * true, parent must be non-null or parent.addView throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static FragmentAppLockNewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value equal to the new root; with true it
        // would return parent, and bind would search and cast the wrong view. parent is still
        // passed so the root gets layout parameters from it.
        View root = inflater.inflate(2131624088, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as rootView is a FrameLayout whose
     * descendants carry every ID checked below with matching widget types. A child of the wrong
     * type fails with ClassCastException at its cast, not with the missing-view message.
     */
    @androidx.annotation.NonNull
    public static FragmentAppLockNewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after an early exit it still names the view that
        // failed. For example, if both blink and top are absent, the message names blink, because
        // it is checked first.
        missingId: {
            id = R.id.blink;
            View blink = ViewBindings.findChildViewById(rootView, id);
            if (blink == null) {
                break missingId;
            }

            id = R.id.bottom;
            RelativeLayout bottom = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast only after blink, bottom and content_layout are found, so a missing
            // one of those is reported before a non-FrameLayout root is noticed.
            FrameLayout coordinator = (FrameLayout) rootView;

            id = R.id.dial;
            View dial = ViewBindings.findChildViewById(rootView, id);
            if (dial == null) {
                break missingId;
            }

            id = R.id.dialBackground;
            View dialBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialBackground == null) {
                break missingId;
            }

            id = R.id.knob;
            View knob = ViewBindings.findChildViewById(rootView, id);
            if (knob == null) {
                break missingId;
            }

            id = R.id.lockCircle;
            FrameLayout lockCircle = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (lockCircle == null) {
                break missingId;
            }

            id = R.id.lock_description;
            TextView lockDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (lockDescription == null) {
                break missingId;
            }

            id = R.id.lock_title;
            TextView lockTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (lockTitle == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_confirm;
            TextInputEditText passwordConfirm = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirm == null) {
                break missingId;
            }

            id = R.id.passwordConfirmTextInputLayout;
            TextInputLayout passwordConfirmTextInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmTextInputLayout == null) {
                break missingId;
            }

            id = R.id.passwordTextInputLayout;
            TextInputLayout passwordTextInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // Reaching here means all fourteen child lookups returned non-null. This second cast
            // of rootView cannot fail, because the same cast already succeeded for coordinator.
            return new FragmentAppLockNewBinding((FrameLayout) rootView, blink, bottom, contentLayout,
                    coordinator, dial, dialBackground, knob, lockCircle, lockDescription, lockTitle,
                    password, passwordConfirm, passwordConfirmTextInputLayout, passwordTextInputLayout,
                    top);
        }
        // Only reached through break. getResourceName turns the numeric id into its resource name
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
