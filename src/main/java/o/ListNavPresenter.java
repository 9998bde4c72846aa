/*
 * Drives a navigation list screen from a DecoratedNavDoc. The constructor picks a grid or a linear
 * layout, and the theming method styles the list, the toolbar and the empty-state texts again on
 * each theme change. Search messages, document filters and header chips all act on the shared
 * adapter, and filterCache entries are dropped after each search or filter. Header chips come from
 * the adapter's sections. showNoContent and showNoResults fill the title, description and button
 * with placeholder text or localized fallbacks, and hideEmptyViews removes them.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.prirero.android.adapters.recyclerviews.FilterableListRecyclerAdapter;
import com.prirero.android.adapters.recyclerviews.GroupedListRecyclerAdapter;
import com.prirero.android.fragments.ListNavFragment;
import com.prirero.android.fragments.NavFragment;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.FiltersDocument;
import com.prirero.android.models.NoDataPlaceholder;
import com.prirero.android.models.navdoc.DecoratedNavDoc;
import com.prirero.android.utils.RenderValues;

import java.util.LinkedList;
import java.util.Set;

public final class ListNavPresenter extends BaseNavPresenter<DecoratedNavDoc, ListNavFragment> {
    /**
     * The adapter is not assigned in this class and must be set before search messages or header
     * calls arrive. Those calls cast it to GroupedListRecyclerAdapter when the decoration is
     * indexed or grouped.
     */
    public FilterableListRecyclerAdapter adapter;
    /**
     * This cache is optional, and its entries are cleared whenever a search or filter changes the
     * adapter's rows.
     */
    public FilterCache filterCache;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * messages are handled on that thread.
     */
    public SearchHandler searchHandler = new SearchHandler();
    private DecoratedNavDoc doc;
    public ListNavViews views;
    /**
     * Supplied from outside; showNoResults attaches it to the empty-state button, and if it is
     * null that button gets no listener.
     */
    public View.OnClickListener buttonClickListener;

    public final class SearchHandler extends Handler {
        private ListNavPresenter presenter = ListNavPresenter.this;

        SearchHandler() {
            super();
        }

        public final void handleMessage(Message message) {
            // message.obj must be the search String; any other type throws a ClassCastException.
            String str = (String) message.obj;
            this.presenter.adapter.search(str);
            if (this.presenter.filterCache != null) {
                this.presenter.filterCache.entries.clear();
            }
        }
    }

    public ListNavPresenter(ListNavFragment listNavFragment, DecoratedNavDoc decoratedNavDoc, View view) {
        super(listNavFragment, decoratedNavDoc, view);
        this.doc = decoratedNavDoc;
        this.views = new ListNavViews(view);
        Context requireContext = getFragment().requireContext();
        // Grids skip the divider decoration, so this branch returns early.
        if (this.doc.useGridLayout()) {
            // Three columns on tablets, two otherwise; grids get no dividers
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext, DeviceInfo.get().isTablet() ? 3 : 2, 1, false);
            this.views.list.setLayoutManager(gridLayoutManager);
            // Forcing PlainDecoration means updateHeaderFilters never offers chips for grids,
            // whatever the document asked for.
            this.doc.setDecorationType(NavFragment.DecorationType.PlainDecoration);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext);
        this.views.list.setLayoutManager(linearLayoutManager);
        // The divider follows the manager's orientation, which is vertical for this constructor.
        this.views.list.addItemDecoration(new DividerItemDecoration(requireContext, linearLayoutManager.getOrientation()));
    }

    /**
     * Applies the current theme: list background, toolbar, and the empty-view title, subtitle and
     * button, taken from the nav theme's empty_view node.
     */
    public final void AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer();
        JsonNode nav = ThemeHelper.shared().getCurrentTheme().getNav(this.doc);
        // NullNode supplies no node-specific style, so only the Background4 contrast color
        // applies.
        Themer.write(this.views.list, NullNode.getInstance(), ContrastModeColor.Background4);
        applyToolbarTheme();
        // Jackson's path never returns null; a missing key yields a missing node, which Themer
        // receives as is.
        JsonNode path = nav.path("empty_view");
        TextView textView = this.views.title;
        // A layout without the empty-state views leaves title null, so their styling is skipped.
        if (textView != null) {
            Themer.write("title", this.views.title, path, null);
            Themer.write("subtitle", this.views.description, path, null);
            Themer.write("button", this.views.button, path);
        }
    }

    public final void onThemeChanged() {
        // The theming runs again in full, so it has to stay repeatable.
        AudioAttributesCompatParcelizer();
    }

    public final void showList() {
        fadeIn(this.views.list);
    }

    public final void refreshList() {
        setupList(this.views.list);
    }

    /** Binds the adapter to the list again, so it redraws from the adapter's current rows. */
    private void setupList(RecyclerView list) {
        list.setAdapter(this.adapter);
    }

    /**
     * Shows chips only when the decoration is indexed or grouped, the adapter has more than one
     * section, the fragment allows it and the layout is not a grid. For example, sections {A, B}
     * produce the chips "All" (translated), A, B, while a single section hides the bar and adds
     * nothing.
     */
    public final void updateHeaderFilters() {
        if ((this.doc.getDecorationType() == NavFragment.DecorationType.IndexedDecoration || this.doc.getDecorationType() == NavFragment.DecorationType.GroupedDecoration) && ((GroupedListRecyclerAdapter) this.adapter).getSections().size() > 1 && getFragment().shouldShowHeaderFilters() && !this.doc.useGridLayout()) {
            getFragment().showHeaderFilters();
        } else {
            getFragment().hideHeaderFilters();
        }
        LinkedList linkedList = new LinkedList();
        if (this.doc.getDecorationType() == NavFragment.DecorationType.IndexedDecoration || this.doc.getDecorationType() == NavFragment.DecorationType.GroupedDecoration) {
            Set<String> sections = ((GroupedListRecyclerAdapter) this.adapter).getSections();
            if (sections.size() > 1 && getFragment().shouldShowHeaderFilters() && !this.doc.useGridLayout()) {
                // Chip order follows the iteration order of the Set that the adapter returns.
                linkedList.addAll(sections);
            }
        }
        if (!linkedList.isEmpty()) {
            // The same translated "filters.all" label is what filterByHeader treats as reset, so
            // these two calls must stay in step.
            linkedList.addFirst(JsonToken.MediaDescriptionCompat().translate("filters.all"));
            getFragment().addHeaderFilters(linkedList);
        }
    }

    public final void applyFilters(FiltersDocument filtersDocument) {
        FilterableListRecyclerAdapter filterableListRecyclerAdapter = this.adapter;
        // With no adapter yet, the filter is ignored and the cache is left as it is.
        if (filterableListRecyclerAdapter != null) {
            filterableListRecyclerAdapter.filter(filtersDocument);
            FilterCache filterCache2 = this.filterCache;
            if (filterCache2 != null) {
                filterCache2.entries.clear();
            }
        }
    }

    public final void filterByHeader(String str) {
        // The case-insensitive match against the translated "All" label clears the header filter;
        // any other text filters by that section name.
        if (str.equalsIgnoreCase(JsonToken.MediaDescriptionCompat().translate("filters.all"))) {
            ((GroupedListRecyclerAdapter) this.adapter).resetFilterByHeader();
        } else {
            ((GroupedListRecyclerAdapter) this.adapter).filterByHeader(str);
        }
    }

    /**
     * Hides the list (GONE; showList brings it back) and fills the placeholder. Each text falls
     * back to the localized list_nav.nocontents string when there is no placeholder or its field
     * is null.
     */
    public final void showNoContent() {
        String str;
        String str2;
        String str3;
        // Only the list is null-checked here; the title, description and button are used as found.
        if (this.views.list != null) {
            this.views.list.setVisibility(8);
        }
        String string = localize("list_nav.nocontents.title");
        String string2 = localize("list_nav.nocontents.subtitle");
        String string3 = localize("list_nav.nocontents.button");
        final NoDataPlaceholder nothingFoundPlaceholder = this.doc.getNothingFoundPlaceholder();
        if (nothingFoundPlaceholder != null) {
            str = nothingFoundPlaceholder.getTitle();
        } else {
            str = string;
        }
        if (str == null) {
            str = string;
        }
        this.views.title.setText(str);
        if (nothingFoundPlaceholder != null) {
            str2 = nothingFoundPlaceholder.getDescription();
        } else {
            str2 = string2;
        }
        if (str2 == null) {
            str2 = string2;
        }
        this.views.description.setText(str2);
        if (nothingFoundPlaceholder != null) {
            str3 = nothingFoundPlaceholder.getButtonCaption();
        } else {
            str3 = string3;
        }
        if (str3 == null) {
            str3 = string3;
        }
        this.views.button.setText(str3);
        // A click handler is attached only when the placeholder defines nav events.
        if (nothingFoundPlaceholder != null && !nothingFoundPlaceholder.getNavEventSpecs().isEmpty()) {
            this.views.button.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The specs are read at click time, and each click gets fresh RenderValues.
                    ListNavPresenter.this.handleNavEvents(nothingFoundPlaceholder.getNavEventSpecs(), new RenderValues());
                }
            });
        }
        fadeIn(this.views.title);
        fadeIn(this.views.description);
        // The placeholder is fetched again to decide whether the button shows.
        NoDataPlaceholder nothingFoundPlaceholder2 = this.doc.getNothingFoundPlaceholder();
        if (nothingFoundPlaceholder2 == null || nothingFoundPlaceholder2.getNavEventSpecs().isEmpty()) {
            // The value 4 is INVISIBLE, so the hidden button still takes up its layout space.
            this.views.button.setVisibility(4);
        } else {
            fadeIn(this.views.button);
        }
    }

    /**
     * Fills the empty-state views from the nothing-match placeholder with localized fallbacks.
     * Unlike showNoContent it leaves the list's visibility alone and always fades the button in.
     */
    public final void showNoResults() {
        String str;
        String str2;
        String str3;
        String string = localize("list_nav.noresults.title");
        String string2 = localize("list_nav.noresults.subtitle");
        String string3 = localize("list_nav.noresults.button");
        final NoDataPlaceholder nothingMatchPlaceholder = this.doc.getNothingMatchPlaceholder();
        if (nothingMatchPlaceholder != null) {
            str = nothingMatchPlaceholder.getTitle();
        } else {
            str = string;
        }
        if (str == null) {
            str = string;
        }
        this.views.title.setText(str);
        if (nothingMatchPlaceholder != null) {
            str2 = nothingMatchPlaceholder.getDescription();
        } else {
            str2 = string2;
        }
        if (str2 == null) {
            str2 = string2;
        }
        this.views.description.setText(str2);
        if (nothingMatchPlaceholder != null) {
            str3 = nothingMatchPlaceholder.getButtonCaption();
        } else {
            str3 = string3;
        }
        if (str3 == null) {
            str3 = string3;
        }
        this.views.button.setText(str3);
        // The click goes to the externally supplied listener, not to placeholder nav events.
        this.views.button.setOnClickListener(this.buttonClickListener);
        fadeIn(this.views.title);
        fadeIn(this.views.description);
        fadeIn(this.views.button);
    }

    /**
     * GONE (8) takes these views out of the layout entirely.
     */
    public final void hideEmptyViews() {
        this.views.title.setVisibility(8);
        this.views.description.setVisibility(8);
        this.views.button.setVisibility(8);
    }

    public final WriterBasedJsonGenerator.Holder viewHolder() {
        return this.views;
    }

    /**
     * Looks up each view once by id. findViewById gives null for an id missing from the layout,
     * which the theming code checks for title.
     */
    public static final class ListNavViews extends WriterBasedJsonGenerator.Holder {
        final Button button;
        final TextView description;
        public final FastScroller fastScroller;
        public final RecyclerView list;
        public final SwipeRefreshLayout swipeRefresh;
        final TextView title;

        public ListNavViews(View view) {
            super(view);
            this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            this.list = (RecyclerView) view.findViewById(R.id.list);
            this.fastScroller = (FastScroller) view.findViewById(R.id.fast_scroller);
            this.title = (TextView) view.findViewById(R.id.no_data_title);
            this.description = (TextView) view.findViewById(R.id.no_data_description);
            this.button = (Button) view.findViewById(R.id.no_data_button);
        }
    }

}
