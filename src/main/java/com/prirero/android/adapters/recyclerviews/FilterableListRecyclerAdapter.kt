package com.prirero.android.adapters.recyclerviews

import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.adapters.listviews.FilteringFinishedListener
import com.prirero.android.models.FiltersDocument
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.JsonReadFeature
import o.StreamReadException
import java.util.Locale

/**
 * The list screen's rows, narrowed by the search query: a row stays when the document's search
 * template, rendered with the row's values, contains the query (title and subtitle without a
 * template). A list document names no filter settings, so a filters document narrows nothing.
 * After each pass the listener hears whether any row is left.
 */
open class FilterableListRecyclerAdapter(navDoc: DecoratedNavDoc) :
    ListRecyclerAdapter<DecoratedNavDoc, JsonReadFeature.write, BaseRowInfo>(navDoc) {

    private var query = ""
    private var shown: List<BaseRowInfo>? = null
    var filteringFinishedListener: FilteringFinishedListener? = null

    override val visibleList: List<BaseRowInfo>
        get() = shown ?: list

    // Rows reloaded after a search (clear, addAll, notifyDataSetChanged) are narrowed the same way.
    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (shown != null) shown = list.filter { keep(it) }
            }
        })
    }

    fun search(query: String?) {
        this.query = query.orEmpty().trim().lowercase(Locale.getDefault())
        refilter()
    }

    fun filter(filtersDocument: FiltersDocument?) {
        refilter()
    }

    protected open fun keep(row: BaseRowInfo): Boolean {
        if (query.isEmpty()) return true
        val template = navDoc.searchTemplate
        val text = if (template.isNullOrEmpty()) "${row.`MediaBrowserCompat$ItemReceiver`} ${row.AudioAttributesImplApi21Parcelizer}"
        else StreamReadException.RemoteActionCompatParcelizer(template, row.RatingCompat)
        return text.lowercase(Locale.getDefault()).contains(query)
    }

    protected fun refilter() {
        shown = list.filter { keep(it) }
        notifyDataSetChanged()
        filteringFinishedListener?.onFilteringFinished(
            if (visibleList.isEmpty()) FilteringFinishedListener.FilterResult.NOTHING_MATCH_FILTERS
            else FilteringFinishedListener.FilterResult.SOME_MATCH_FILTERS
        )
    }
}
