// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.search;

import android.content.Context;

import com.pspdfkit.document.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the search results to highlight on the pages and the selected one. The stand-in draws no
 * pages, so nothing is drawn from them.
 */
public class SearchResultHighlighter {
    private final List<SearchResult> results = new ArrayList<>();
    private SearchResult selected;

    public SearchResultHighlighter(Context context) {
    }

    public synchronized void setResults(List<SearchResult> searchResults) {
        results.clear();
        results.addAll(searchResults);
    }

    public synchronized void clearResults() {
        results.clear();
        selected = null;
    }

    public synchronized void setSelected(SearchResult searchResult) {
        selected = searchResult;
    }
}
