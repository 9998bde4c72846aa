/*
 * Binds a bottom sheet whose root is a NestedScrollView holding a close button, a header and a
 * fragment container. The inflate overloads build the tree from a fixed layout resource and pass
 * it to bind. bind uses the root itself as one field and looks up the other three by id. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class BottomSheetScannerBinding implements ViewBinding {
    /**
     * Same object as bottomSheetNestedScrollView, since bind passes the root for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Not looked up by id; bind fills it with the root view cast to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView bottomSheetNestedScrollView;

    @NonNull
    public final ImageButton closeSheetButton;

    @NonNull
    public final FrameLayout header;

    /**
     * A FragmentContainerView that must exist before binding; the binding only references it.
     */
    @NonNull
    public final FragmentContainerView nav;

    private BottomSheetScannerBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView bottomSheetNestedScrollView,
            @NonNull ImageButton closeSheetButton,
            @NonNull FrameLayout header,
            @NonNull FragmentContainerView nav) {
        this.rootView = rootView;
        this.bottomSheetNestedScrollView = bottomSheetNestedScrollView;
        this.closeSheetButton = closeSheetButton;
        this.header = header;
        this.nav = nav;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only; false keeps the inflater from attaching, so the sheet's
     * root is what gets bound.
     */
    @NonNull
    public static BottomSheetScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131624008, parent, false);
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetScannerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a NestedScrollView throws
            // ClassCastException before any id is checked.
            NestedScrollView bottomSheetNestedScrollView = (NestedScrollView) rootView;

            // The three lookups run in order: close button, header, nav. The first one missing is
            // reported.
            id = R.id.closeSheetButton;
            ImageButton closeSheetButton = ViewBindings.findChildViewById(rootView, id);
            if (closeSheetButton == null) {
                break missingId;
            }

            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.nav;
            FragmentContainerView nav = ViewBindings.findChildViewById(rootView, id);
            if (nav == null) {
                break missingId;
            }

            // The root is passed twice, as the private root and as the public scroll-view field.
            return new BottomSheetScannerBinding((NestedScrollView) rootView,
                    bottomSheetNestedScrollView, closeSheetButton, header, nav);
        }
        // For example, a missing nav yields a message ending in its full resource name, of the
        // form package:id/nav.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
