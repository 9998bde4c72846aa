// Stand-in for the PDF SDK's search view interface (PdfSearchView), which
// o/SearchListenerAdapter.java names for its listener: the SDK's PdfSearchView.Listener, that is the
// stand-in's PdfSearchViewModular.Listener and the three callbacks the adapter also overrides
// (search started, completed, failed).
package o;

import com.pspdfkit.ui.search.PdfSearchViewModular;

public interface withPaddingRequired {
    interface AudioAttributesCompatParcelizer extends PdfSearchViewModular.Listener {
        void onSearchStarted(String query);

        void onSearchCompleted();

        void onSearchError(Throwable t);
    }
}
