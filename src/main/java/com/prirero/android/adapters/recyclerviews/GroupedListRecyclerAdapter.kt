/*
 * Adds a section test on top of the inherited search test. keep passes a row only when both tests
 * accept it, and every header change reruns refilter. The header callbacks group and label the
 * visible rows with the same sectionOf, so a row's header id always matches its section label.
 */
package com.prirero.android.adapters.recyclerviews

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.getString
import java.util.Locale

/**
 * Rows in sections named by the first letter of their title ("#" for any other first character),
 * each section under a header; a header filter shows one section only.
 */
class GroupedListRecyclerAdapter(navDoc: DecoratedNavDoc) : FilterableListRecyclerAdapter(navDoc),
    getString<RecyclerView.ViewHolder> {

    private var header: String? = null

    /**
     * Lists sections in the order their first row appears in the full list. For example, the
     * titles Bob, anna and 3D give B, A and #.
     */
    val sections: Set<String>
        get() = list.mapTo(LinkedHashSet()) { sectionOf(it) }

    fun filterByHeader(section: String) {
        header = section
        refilter()
    }

    fun resetFilterByHeader() {
        header = null
        refilter()
    }

    override fun keep(row: BaseRowInfo) = super.keep(row) && (header == null || sectionOf(row) == header)

    private fun sectionOf(row: BaseRowInfo): String {
        // Leading whitespace is skipped. A null or blank title has no first character and lands in
        // #.
        val first = row.`MediaBrowserCompat$ItemReceiver`?.trim()?.firstOrNull()
        return if (first != null && first.isLetter()) first.toString().uppercase(Locale.getDefault()) else "#"
    }

    /**
     * The id is the hash of the section label, so equal labels give equal ids.
     */
    override fun getHeaderId(position: Int) = sectionOf(visibleList[position]).hashCode().toLong()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        // Converts 8 dp to pixels, for example 16 px at density 2. The horizontal padding is twice
        // that value.
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(2 * padding, padding, 2 * padding, padding)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindHeaderViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        (viewholder.itemView as TextView).text = sectionOf(visibleList[position])
    }
}
