/*
 * Binds paged BaseRowInfo rows to views that the document's inflater creates and fills, and
 * forwards a tap on a row to an optional listener.
 */
package com.prirero.android.fragments.paginatedlist

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.JsonReadFeature

/** The pages of rows, drawn by the document's row inflater; a tap hands the row to [rowClickListener]. */
class PaginatedListAdapter(private val navDoc: DecoratedNavDoc) :
    PagingDataAdapter<BaseRowInfo, JsonReadFeature.write>(object : DiffUtil.ItemCallback<BaseRowInfo>() {
        /**
         * Rows are compared by identity, so a row counts as unchanged only when it is the same
         * object. A reloaded page with equal data is still rebound.
         */
        override fun areItemsTheSame(oldItem: BaseRowInfo, newItem: BaseRowInfo) = oldItem === newItem
        override fun areContentsTheSame(oldItem: BaseRowInfo, newItem: BaseRowInfo) = oldItem === newItem
    }) {

    // While null, taps do nothing. It is read at tap time, so it may be set after rows are bound.
    var rowClickListener: ((BaseRowInfo?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonReadFeature.write {
        val inflater = navDoc.inflater
        return inflater.AudioAttributesCompatParcelizer(inflater.createRowView(parent))
    }

    override fun onBindViewHolder(holder: JsonReadFeature.write, position: Int) {
        // getItem gives null for a placeholder position, and such a position is left unbound.
        val row = getItem(position) ?: return
        navDoc.inflater.write(holder, row)
        navDoc.inflater.IconCompatParcelizer(holder, row)
        holder.itemView.setOnClickListener { rowClickListener?.invoke(row) }
    }
}
