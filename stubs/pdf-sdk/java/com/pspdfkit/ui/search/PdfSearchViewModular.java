// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.search;

import android.content.Context;

import com.pspdfkit.document.search.SearchResult;
import com.pspdfkit.ui.DocumentListenerLayout;

import java.util.List;

/** The search panel; hiding it clears the search. */
public class PdfSearchViewModular extends DocumentListenerLayout {
    public interface Listener {
        void onSearchCleared();

        void onSearchResultSelected(SearchResult result);

        void onMoreSearchResults(List<SearchResult> results);
    }

    private Listener listener;

    public PdfSearchViewModular(Context context) {
        super(context);
    }

    public void setSearchViewListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void hide() {
        super.hide();
        if (listener != null) listener.onSearchCleared();
    }
}
