// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.search;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pspdfkit.document.search.SearchResult;
import com.pspdfkit.ui.DocumentListenerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search panel: a query field whose search action lists the matches in the document's page
 * text, one row each (page number and text); a tap on a row selects it. Hiding it clears the search.
 */
public class PdfSearchViewModular extends DocumentListenerLayout {
    public interface Listener {
        void onSearchCleared();

        void onSearchResultSelected(SearchResult result);

        void onMoreSearchResults(List<SearchResult> results);
    }

    private Listener listener;
    private final LinearLayout rows;

    public PdfSearchViewModular(Context context) {
        super(context);
        EditText query = new EditText(context);
        query.setSingleLine();
        query.setOnEditorActionListener((v, action, event) -> {
            search(v.getText().toString());
            return true;
        });
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.addView(query);
        addView(rows);
    }

    public void setSearchViewListener(Listener listener) {
        this.listener = listener;
    }

    private void search(String query) {
        rows.removeViews(1, rows.getChildCount() - 1);
        List<SearchResult> results = new ArrayList<>();
        String needle = query.toLowerCase(Locale.ROOT);
        for (int page = 0; document != null && !needle.isEmpty() && page < document.getPageCount(); page++) {
            String text = document.getPageText(page, 0, Integer.MAX_VALUE).toLowerCase(Locale.ROOT);
            for (int at = text.indexOf(needle); at >= 0; at = text.indexOf(needle, at + needle.length())) {
                SearchResult result = new SearchResult(page, new SearchResult.TextBlock(
                        document.getPageTextRects(page, at, needle.length(), false)));
                results.add(result);
                TextView row = new TextView(getContext());
                row.setText((page + 1) + ": " + document.getPageText(page, at, needle.length()));
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onSearchResultSelected(result);
                });
                rows.addView(row);
            }
        }
        // This stub searches synchronously on the calling thread and passes every match to the
        // listener in one call, even an empty list; the SDK's search view searches asynchronously
        // and delivers results in successive batches.
        if (listener != null) listener.onMoreSearchResults(results);
    }

    @Override
    public void hide() {
        super.hide();
        rows.removeViews(1, rows.getChildCount() - 1);
        if (listener != null) listener.onSearchCleared();
    }
}
