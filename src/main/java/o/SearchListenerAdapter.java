/*
 * Gives empty bodies for the search started, result selected, more results, completed, error and
 * cleared callbacks. Subclasses then override only the ones they need.
 */
package o;

import com.pspdfkit.document.search.SearchResult;

import java.util.List;

public abstract class SearchListenerAdapter implements withPaddingRequired.AudioAttributesCompatParcelizer {

    @Override
    public void onSearchStarted(String query) {

    }

    @Override
    public void onSearchResultSelected(SearchResult result) {

    }

    @Override
    public void onMoreSearchResults(List<SearchResult> results) {

    }

    @Override
    public void onSearchCompleted() {

    }

    @Override
    public void onSearchError(Throwable t) {

    }

    @Override
    public void onSearchCleared() {

    }
}
