/*
 * Keeps two row lists. Rows passed to add go into both originalValues and shown; rows passed to
 * addAllToShow, and calls to clear, change shown only. getCount, getItem and getItemId all read
 * shown. A subclass's ModelFilter narrows rows with filterValues and searchValues, and
 * publishResults swaps its results into shown before telling the listener whether any row is left.
 */
package com.prirero.android.adapters.listviews

import android.content.Context
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.prirero.android.models.FilterSettings
import com.prirero.android.models.FiltersDocument
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.models.navdoc.RenderableNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.utils.RenderValues
import o.StreamReadException
import java.util.Locale

/**
 * A list view's rows, narrowed by [selectedFilters] and [searchText] through [getFilter]: the
 * filter works on the rows first given and the listener hears whether any row is left.
 */
abstract class FilterableModelAdapter<ND : RenderableNavDoc?>(
    @JvmField val filteringFinishedListener: FilteringFinishedListener?,
    @JvmField protected val context: Context?,
    private val navDoc: ND,
    listItems: MutableList<BaseRowInfo?>,
) : BaseAdapter(), Filterable {

    /**
     * Both lists are copies of listItems, so later changes to the caller's list reach neither of
     * them.
     */
    protected val originalValues: MutableList<BaseRowInfo?> = ArrayList(listItems)
    private val shown: MutableList<BaseRowInfo?> = ArrayList(listItems)
    var selectedFilters: FiltersDocument? = null
    var searchText: String? = null
    protected var modelFilter: ModelFilter? = null

    /**
     * Empty unless the nav doc is a DecoratedNavDoc that has a search template.
     */
    val searchTemplate: String
        get() = (navDoc as? DecoratedNavDoc)?.searchTemplate.orEmpty()

    fun getNavDoc(): ND = navDoc

    override fun getCount() = shown.size

    override fun getItem(position: Int): BaseRowInfo? = shown[position]

    /**
     * An id is the row's position in shown, so ids shift whenever a filter pass drops rows.
     */
    override fun getItemId(position: Int) = position.toLong()

    open fun add(info: BaseRowInfo) {
        originalValues.add(info)
        shown.add(info)
    }

    /** Shows the rows without adding them to those the filter starts from. */
    open fun addAllToShow(newRowInfos: MutableList<BaseRowInfo?>?) {
        // A null list adds nothing.
        shown.addAll(newRowInfos.orEmpty())
    }

    open fun clear() {
        // originalValues keeps its rows.
        shown.clear()
    }

    abstract override fun getFilter(): ModelFilter?

    abstract inner class ModelFilter(private val listener: FilteringFinishedListener?) : Filter() {

        protected abstract fun filterValues(
            workingValues: MutableList<BaseRowInfo>, filters: FiltersDocument, filterKeys: MutableList<FilterSettings>?
        ): MutableList<BaseRowInfo>

        protected abstract fun searchValues(
            workingValues: MutableList<BaseRowInfo?>, constraint: String?, compiledTemplate: String
        ): MutableList<BaseRowInfo>

        // Null rows are dropped before filterValues sees them. The result is copied into a list
        // typed to allow nulls, the same type publishResults casts the results back to.
        fun applyFilters(workingValues: MutableList<BaseRowInfo?>, filters: FiltersDocument, filterKeys: MutableList<FilterSettings>?) =
            ArrayList<BaseRowInfo?>(filterValues(workingValues.filterNotNull().toMutableList(), filters, filterKeys))

        // Unlike applyFilters, this passes null rows on to searchValues.
        fun applySearch(workingValues: MutableList<BaseRowInfo?>, search: String?, compiledTemplate: String) =
            ArrayList<BaseRowInfo?>(searchValues(workingValues, search, compiledTemplate))

        /** True when the template rendered with the row's values contains the lower-cased search. */
        fun match(values: RenderValues?, search: String, compiledTemplate: String) =
            StreamReadException.RemoteActionCompatParcelizer(compiledTemplate, values).lowercase(Locale.getDefault()).contains(search)

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // clear followed by addAllToShow replaces shown with the results. A null results value
            // leaves shown empty, which then reports NOTHING_MATCH_FILTERS.
            clear()
            addAllToShow(results?.values as MutableList<BaseRowInfo?>?)
            notifyDataSetChanged()
            // isEmpty is BaseAdapter's own check that getCount is zero, so it reflects shown after
            // the results were added.
            listener?.onFilteringFinished(
                if (isEmpty) FilteringFinishedListener.FilterResult.NOTHING_MATCH_FILTERS
                else FilteringFinishedListener.FilterResult.SOME_MATCH_FILTERS
            )
        }
    }
}
