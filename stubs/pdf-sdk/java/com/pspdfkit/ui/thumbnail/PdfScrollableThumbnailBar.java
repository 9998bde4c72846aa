// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.thumbnail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A scrolling row of page thumbnails. */
public class PdfScrollableThumbnailBar extends RecyclerView {
    /** Positions waiting to be redrawn. */
    public final Set<Integer> IconCompatParcelizer = new HashSet<>();
    public Adapter AudioAttributesCompatParcelizer;
    /** Callbacks waiting to run. */
    public final List<Runnable> read = new ArrayList<>();

    public PdfScrollableThumbnailBar(Context context) {
        super(context);
    }
}
