/*
 * Drives a sessions screen: a tabbed ViewPager with a title indicator, plus an empty-state block
 * of title, description and button. The constructor builds the view holder and applies the theme.
 * Once pagerAdapter is assigned, bindPager wires it to the pager and indicator, and search and
 * filter requests are forwarded to that adapter. Page selections update the indicator's
 * accessibility text, and showNothingFound and hideNothingFound toggle the empty state, whose
 * button runs the placeholder's navigation events through _writeStringASCII.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.adapters.pagers.SessionsViewPagerAdapter;
import com.prirero.android.fragments.SessionsNavFragment;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.FiltersDocument;
import com.prirero.android.models.NoDataPlaceholder;
import com.prirero.android.models.navdoc.SessionsNavDoc;
import com.prirero.android.ui.views.agenda.TitlePageIndicator;
import com.prirero.android.utils.RenderValues;

public final class _writeSegmentASCII extends BaseNavPresenter<SessionsNavDoc, SessionsNavFragment> implements ViewPager.OnPageChangeListener {
    /**
     * Log tag used by onSearch and applyFilters.
     */
    private static String TAG = "SessionsFragmentView";
    /**
     * Not assigned in this class. bindPager, onSearch, applyFilters and updateContentDescription
     * all dereference it, so it must be set before any of them run.
     */
    public SessionsViewPagerAdapter pagerAdapter;
    public RemoteActionCompatParcelizer viewHolder;
    private SessionsNavDoc navDoc;

    public _writeSegmentASCII(SessionsNavFragment bindingFragmentView, SessionsNavDoc navDoc, View rootView) {
        super(bindingFragmentView, navDoc, rootView);
        this.navDoc = navDoc;
        this.viewHolder = new RemoteActionCompatParcelizer(rootView);
        // Theming runs last because the override reads viewHolder.indicator, which exists only
        // after the line above.
        AudioAttributesCompatParcelizer();
    }

    public final void bindPager() {
        this.viewHolder.viewPager.setAdapter(this.pagerAdapter);
        // With saving off, the pager neither stores nor restores its current item across
        // recreation.
        this.viewHolder.viewPager.setSaveEnabled(false);
        this.viewHolder.indicator.setViewPager(this.viewHolder.viewPager);
        this.viewHolder.indicator.setTitlePadding(5.0f);
        // -16777216 is 0xFF000000, opaque black.
        this.viewHolder.indicator.setTextColor(-16777216);
        if (this.viewHolder.indicator != null) {
            this.viewHolder.indicator.setOnPageChangeListener(this);
        }
    }

    @Override
    public final void AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer();
        JsonNode path = ThemeHelper.shared().getCurrentTheme().getNav(getNavDoc());
        applyToolbarTheme();
        Themer.write("tool_bar", this.viewHolder.indicator, path, null);
        // A transparent footer and the None style together remove the indicator's underline.
        this.viewHolder.indicator.setFooterColor(0);
        this.viewHolder.indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.None);
        // Jackson's path() never returns null, so a theme without navigation_bar.title.font_color
        // still reaches parseColorOr. The -1 passed there is 0xFFFFFFFF, opaque white.
        this.viewHolder.indicator.setSelectedColor(ThemeHelper.shared().parseColorOr(path.path("navigation_bar").path("title").path("font_color").asText(), -1));
    }

    @Override
    public final void onAttach() {
        super.onAttach();
    }

    public final void onSearchClicked() {
        fadeOut(this.viewHolder.viewPager);
    }

    public final void onSearch(String searchTerm) {
        _finishKeywordToken.IconCompatParcelizer(TAG, new StringBuilder("Searching for: ").append(searchTerm).toString());
        this.pagerAdapter.search(searchTerm);
    }

    @Override
    public final void applyFilters(FiltersDocument filters) {
        _finishKeywordToken.IconCompatParcelizer(TAG, new StringBuilder("Filtering : ").append(filters).toString());
        this.pagerAdapter.filter(filters);
    }

    /**
     * Each text uses the placeholder's own value when it is present and otherwise the localized
     * default. For example, a placeholder with a title but a null description shows its own title,
     * the list_nav.nocontents.subtitle string and its own button caption when it has one.
     */
    public final void showNothingFound() {
        String string = localize("list_nav.nocontents.title");
        String string2 = localize("list_nav.nocontents.subtitle");
        String string3 = localize("list_nav.nocontents.button");
        NoDataPlaceholder nothingFoundPlaceholder = navDoc.getNothingFoundPlaceholder();
        String str = (nothingFoundPlaceholder == null || nothingFoundPlaceholder.getTitle() == null) ? string : nothingFoundPlaceholder.getTitle();
        this.viewHolder.title.setText(str);
        String str2 = (nothingFoundPlaceholder == null || nothingFoundPlaceholder.getDescription() == null) ? string2 : nothingFoundPlaceholder.getDescription();
        this.viewHolder.description.setText(str2);
        String str3 = (nothingFoundPlaceholder == null || nothingFoundPlaceholder.getButtonCaption() == null) ? string3 : nothingFoundPlaceholder.getButtonCaption();
        this.viewHolder.button.setText(str3);
        // The click handler is attached only when the placeholder has navigation events, so the
        // button does nothing otherwise.
        if (nothingFoundPlaceholder != null && !nothingFoundPlaceholder.getNavEventSpecs().isEmpty()) {
            this.viewHolder.button.setOnClickListener(new _writeStringASCII(this, nothingFoundPlaceholder));
        }
        this.viewHolder.title.setVisibility(View.VISIBLE);
        this.viewHolder.description.setVisibility(View.VISIBLE);
        NoDataPlaceholder nothingFoundPlaceholder2 = navDoc.getNothingFoundPlaceholder();
        if (nothingFoundPlaceholder2 == null || nothingFoundPlaceholder2.getNavEventSpecs().isEmpty()) {
            // INVISIBLE, unlike GONE in hideNothingFound, keeps the button's space in the layout.
            this.viewHolder.button.setVisibility(View.INVISIBLE);
        } else {
            this.viewHolder.button.setVisibility(View.VISIBLE);
        }
    }

    public final void handlePlaceholder(NoDataPlaceholder placeholder) {
        // Navigation events run with an empty RenderValues, so no page data feeds them.
        handleNavEvents(placeholder.getNavEventSpecs(), new RenderValues());
    }

    @Override
    public final void onPageSelected(int i) {
        updateContentDescription(i);
    }

    public final void updateContentDescription(int i) {
        // Guards against indices past the adapter's pages. With 3 pages, i = 3 leaves the
        // description unchanged.
        if (this.pagerAdapter.getSessionPages().size() > i) {
            this.viewHolder.indicator.setContentDescription(this.pagerAdapter.getSessionPages().get(i).getTitle());
        }
    }

    @Override
    public final void onPageScrolled(int j, float f, int k) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final WriterBasedJsonGenerator.Holder viewHolder() {
        return this.viewHolder;
    }

    public final class RemoteActionCompatParcelizer extends WriterBasedJsonGenerator.Holder {

        public final TitlePageIndicator indicator;
        public final Button button;
        public final TextView description;
        public final ViewPager viewPager;
        public final TextView title;

        public RemoteActionCompatParcelizer(View view) {
            super(view);
            this.viewPager = (ViewPager) view.findViewById(R.id.sessions_pager);
            this.indicator = (TitlePageIndicator) view.findViewById(R.id.indicator);
            this.title = (TextView) view.findViewById(R.id.no_data_title);
            this.description = (TextView) view.findViewById(R.id.no_data_description);
            this.button = (Button) view.findViewById(R.id.no_data_button);
        }
    }

    // lists
    public final void selectPage(int position) {
        this.viewHolder.viewPager.setCurrentItem(position);
    }

    /** Redraws the page titles after the pages changed. */
    public final void refreshTabs() {
        this.viewHolder.indicator.notifyDataSetChanged();
    }

    /**
     * Hides the whole empty state with GONE, so it takes no space while sessions show.
     */
    public final void hideNothingFound() {
        this.viewHolder.title.setVisibility(View.GONE);
        this.viewHolder.description.setVisibility(View.GONE);
        this.viewHolder.button.setVisibility(View.GONE);
    }
}
