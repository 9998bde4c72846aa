/*
 * Fills a scroll view with rows for an EnumNavDoc: its headers come first, then the elements not
 * marked as in the nav bar, and a RowViewCache inflates them into the content layout. The theme's
 * nav config for the doc styles the scroller background at construction, and again in
 * AudioAttributesCompatParcelizer and refresh. With banner layout on, a lone profile row is
 * switched to a new render type, and its theme entry is copied from the old one before inflation.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.ObjectNode
import com.prirero.android.fragments.EnumNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.SpotManRowNavDoc
import com.prirero.android.models.navdoc.EnumNavDoc
import com.prirero.android.models.navdoc.RowNavDoc

/**
 * Shows the header and element rows of an enum nav doc inside a scroll view.
 */
class EnumNavScreen(frg: EnumNavFragment, navDoc: EnumNavDoc, root: View) : WriterBasedJsonGenerator<EnumNavDoc, EnumNavFragment>(frg, navDoc, root) {
    /**
     * Built from rootView during construction. It must stay declared above the init block, because
     * Kotlin runs property initializers and init blocks in source order and init reads scroller.
     */
    private var scrollerHolder: ScrollerHolder = ScrollerHolder(rootView)
    private val rowBuilder: RowViewCache = RowViewCache()
    inner class ScrollerHolder(view: View) : WriterBasedJsonGenerator.Holder(view) {
        val scroller: ScrollView = view.findViewById(R.id.scroller)
        val content: LinearLayout = view.findViewById(R.id.content)
    }

    init {
        super.AudioAttributesCompatParcelizer()
        val navDoc = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)
        Themer.write("view", scrollerHolder.scroller, navDoc, ContrastModeColor.Background4)

    }

    override fun viewHolder(): WriterBasedJsonGenerator.Holder {
        return scrollerHolder
    }

    fun populateRows() {
        // The local theme config shadows the navDoc property, so the doc's own headers and
        // elements are read through this.navDoc.
        var navDoc = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)
        val allRows = arrayListOf<RowNavDoc>()
        allRows.addAll(this.navDoc.headers)
        var rows = nonNavBarRows(this.navDoc)
        if (this.navDoc.isBannerLayoutEnabled) {
            markProfileRow(rows)
            // Copies the theme's profilerow_nav entry under profile_new_row_nav, so a row renamed
            // by markProfileRow still finds its styling; set writes into the node returned by
            // getNav.
            navDoc = (navDoc as ObjectNode).set("profile_new_row_nav", navDoc.get("profilerow_nav"))
        }
        allRows.addAll(rows)

        val viewRows = rowBuilder.inflateRows(allRows, navDoc)
        // Clearing first stops repeated calls, such as the one from refresh, from stacking
        // duplicate row views.
        scrollerHolder.content.removeAllViews()
        viewRows.forEach { rowView ->
            scrollerHolder.content.addView(rowView)
        }
    }

    override fun AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer()

        val navDoc = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)
        Themer.write("view", scrollerHolder.scroller, navDoc, ContrastModeColor.Background4)
    }

    fun refresh() {
        populateRows()
        // update colors
        super.AudioAttributesCompatParcelizer()

        val navDoc = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)
        Themer.write("view", scrollerHolder.scroller, navDoc, ContrastModeColor.Background4)
    }

    companion object {
        private fun nonNavBarRows(doc: EnumNavDoc?): List<SpotManRowNavDoc> {
            if (doc == null) return emptyList()
            // Drops rows flagged isInNavBar, so only the non-nav-bar elements follow the headers;
            // a null doc gives no rows.
            return (doc.elements as List<SpotManRowNavDoc>).filter { !it.isInNavBar }
        }
        // switches the profile row to the new layout when there is exactly one
        private fun markProfileRow(list: List<SpotManRowNavDoc>) {
            var singleProfileRow: SpotManRowNavDoc? = null
            var foundProfileRow = false
            for (row in list) {
                if (row.renderInfo!!.rowNavRenderType != "profilerow_nav") continue

                // A second profile row clears the pick and stops the scan. So two matches change
                // nothing, one match is renamed and no match leaves the list as it is; every row
                // scanned must carry a renderInfo.
                if (foundProfileRow) {
                    singleProfileRow = null
                    break
                } else {
                    singleProfileRow = row
                    foundProfileRow = true
                }
            }
            singleProfileRow?.renderInfo?.rowNavRenderType = "profile_new_row_nav"
        }
    }
}
