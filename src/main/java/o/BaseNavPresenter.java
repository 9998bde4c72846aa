/*
 * Base for presenters whose fragment supports filtering: it hands fragment, document and view to
 * the generator base, and each subclass must say how to apply a FiltersDocument.
 */
package o;

import android.view.View;

import com.prirero.android.fragments.FilterableNavFragment;
import com.prirero.android.models.FiltersDocument;
import com.prirero.android.models.navdoc.NavDoc;

public abstract class BaseNavPresenter<D extends NavDoc, F extends FilterableNavFragment<?, ?>> extends WriterBasedJsonGenerator<D, F> {
    protected BaseNavPresenter(F fragment, D navDoc, View view) {
        super(fragment, navDoc, view);
    }

    public abstract void applyFilters(FiltersDocument filtersDocument);
}
