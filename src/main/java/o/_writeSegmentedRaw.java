/*
 * Presents a carousel. A ViewPager of CarouselPageFragment pages is paired with a circle
 * indicator. The constructor wires the pager, adapter and indicator, then applies the theme. The
 * nested adapter renders each page's texts and image from the nav doc's mustache templates, using
 * that page's map of values, and records live page fragments by position. selectPage uses that
 * record to hide every live page, show the selected one and add a tap action on the last page, and
 * both indicator swipes and direct calls go through it.
 */
package o;

import timber.log.Timber;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.fragments.CarouselNavFragment;
import com.prirero.android.fragments.CarouselPageFragment;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.models.navdoc.RenderableNavDoc;
import com.prirero.android.utils.RenderValues;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class _writeSegmentedRaw extends WriterBasedJsonGenerator<NavDoc, CarouselNavFragment> {

    /**
     * Its pages list starts empty, so the carousel shows no pages until the list is filled.
     */
    public write adapter;
    private IconCompatParcelizer viewHolder;

    public _writeSegmentedRaw(CarouselNavFragment bindingFragmentView, NavDoc navDoc, View rootView) {
        super(bindingFragmentView, navDoc, rootView);
        this.viewHolder = new IconCompatParcelizer(rootView);
        // The child fragment manager nests the page fragments inside the carousel fragment, tying
        // their lifecycle to it.
        this.adapter = new _writeSegmentedRaw.write(getFragment().getChildFragmentManager());
        this.viewHolder.pager.setSaveEnabled(false);
        // Turning off padding and child clipping lets neighbouring pages draw into the pager's
        // padding and margins.
        this.viewHolder.pager.setClipToPadding(false);
        this.viewHolder.pager.setAdapter(this.adapter);
        // Replaced in AudioAttributesCompatParcelizer by the value converted from 20.0f.
        this.viewHolder.pager.setPageMargin(15);
        this.viewHolder.pager.setClipChildren(false);
        this.viewHolder.indicator.setViewPager(this.viewHolder.pager);
        this.viewHolder.indicator.setRadius(_reportUnexpectedChar.write(5.0f));
        // The anonymous listener below calls selectPage through this alias.
        _writeSegmentedRaw self = this;
        this.viewHolder.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public final void onPageScrolled(int i, float v, int i1) {
            }

            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageSelected(int i) {
                // Routing selections through selectPage keeps each page fragment's shown or hidden
                // state matched to the current page.
                self.selectPage(i);
            }
        });
        // Theming runs after the holder and adapter exist, because it reads the pager and
        // indicator.
        AudioAttributesCompatParcelizer();
    }

    public final WriterBasedJsonGenerator.Holder viewHolder() {
        return this.viewHolder;
    }

    @Override
    public final void AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer();
        JsonNode path = ThemeHelper.shared().getCurrentTheme().getNav(getNavDoc());
        applyToolbarTheme();
        Themer.write("view", getRootView(), path, null);
        this.viewHolder.pager.setPageMargin((int) _reportUnexpectedChar.write(20.0f));
        // The default color derived from the hosting activity styles the pager when the theme sets
        // no image_view color.
        int defaultColor = _reportUnexpectedChar.RemoteActionCompatParcelizer(getFragment().getActivity());
        Themer.write("image_view", this.viewHolder.pager, path, defaultColor);
        Themer.write("page_control", this.viewHolder.indicator, path);
    }

    public final void selectPage(int index) {
        // The fragment records the new position before the pager moves.
        getFragment().setPosition(index);
        this.viewHolder.pager.setCurrentItem(index);
        // The cast holds because the constructor installs a write adapter.
        write pa = (write)this.viewHolder.pager.getAdapter();

        // Every live page is hidden first. An exception from one page is logged, so the remaining
        // pages are still hidden.
        for (Map.Entry<Integer,CarouselPageFragment> entry : pa.fragments.entrySet()) {
            try {
                entry.getValue().hideData();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        // Only positions created by getItem and not yet destroyed are in the map. A page not yet
        // built stays as it is.
        if( pa.fragments != null && pa.fragments.get(index) != null){
            pa.fragments.get(index).showData();
            // On the final page the tap action is added; with 4 pages, that happens at index 3.
            if ((index + 1) == pa.outer.adapter.getCount()) {
                pa.fragments.get(index).addOnTapAction(pa.outer.getFragment(), pa.outer.getNavDoc());
            }
        }
    }

    public final class IconCompatParcelizer extends WriterBasedJsonGenerator.Holder {

        protected final CirclePageIndicator indicator;
        protected final ViewPager pager;

        public IconCompatParcelizer(View view) {
            super(view);
            this.pager = (ViewPager) view.findViewById(R.id.pager);
            view.findViewById(R.id.toolbar);
            view.findViewById(R.id.button_container);
            this.indicator = (CirclePageIndicator) view.findViewById(R.id.circles_indicator);
        }
    }

    public final class write extends androidx.fragment.app.FragmentStatePagerAdapter {

        /**
         * Keyed by page position. getItem adds entries and destroyItem removes them, so the map
         * holds only the fragments the pager currently keeps.
         */
        Map<Integer, CarouselPageFragment> fragments = new HashMap();
        public List<Map<String, Object>> pages = new ArrayList<>();
        /**
         * Outer presenter, used to reach the nav doc and fragment from within the adapter and from
         * selectPage.
         */
        _writeSegmentedRaw outer;

        public write(FragmentManager fragmentManager) {
            super(fragmentManager);
            outer = _writeSegmentedRaw.this;
        }

        /** The nav doc's mustache template for key; null when the doc carries none. */
        private String getMustacheTemplate(String key) {
            NavDoc doc = this.outer.getNavDoc();
            Object template = doc instanceof RenderableNavDoc ? ((RenderableNavDoc) doc).getMustacheTemplates().get(key) : null;
            return template != null ? template.toString() : null;
        }

        /**
         * Builds a fresh page for each call. Each of the five template keys is rendered against
         * this page's map and stored under the same argument name; a missing template gives
         * getMustacheTemplate's null. pages.get throws if index is at or beyond getCount.
         */
        public final Fragment getItem(int index) {
            Bundle arguments = new Bundle();

            Map<String, Object> page = this.pages.get(index);

            RenderValues renderValues = new RenderValues(page);
            arguments.putString("title", StreamReadException.RemoteActionCompatParcelizer(getMustacheTemplate("title"), renderValues));
            arguments.putString("caption_top", StreamReadException.RemoteActionCompatParcelizer(getMustacheTemplate("caption_top"), renderValues));
            arguments.putString("caption_golden", StreamReadException.RemoteActionCompatParcelizer(getMustacheTemplate("caption_golden"), renderValues));
            arguments.putString("caption_bottom", StreamReadException.RemoteActionCompatParcelizer(getMustacheTemplate("caption_bottom"), renderValues));
            arguments.putString("img", StreamReadException.RemoteActionCompatParcelizer(getMustacheTemplate("img"), renderValues));

            CarouselPageFragment fragment = new CarouselPageFragment();
            fragment.setArguments(arguments);
            fragment.setDirectives(ThemeHelper.shared().getCurrentTheme().getNav(this.outer.getNavDoc()));
            // Recording the fragment lets selectPage reach it later.
            this.fragments.put(index, fragment);
            return fragment;
        }

        public final void destroyItem(ViewGroup viewGroup, int index, Object object) {
            // index is autoboxed to Integer, so this removes that position's map key rather than
            // anything else.
            this.fragments.remove(index);
            super.destroyItem(viewGroup, index, object);
        }

        public final int getCount() {
            return this.pages.size();
        }
    }
}
