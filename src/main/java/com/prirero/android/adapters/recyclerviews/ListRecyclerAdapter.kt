/*
 * A generic RecyclerView adapter keeps a list of row models and hands both row view creation and
 * binding to the inflater of the NavDoc given at construction. Before each create or bind, the
 * inflater's rowNode is set to the nav theme directive, which is fetched once from the current
 * theme and then cached. Rows are added and removed with addAll and clear. The item count and
 * bound positions both come from visibleList, which by default is the whole list and which
 * subclasses may override to narrow.
 */
package com.prirero.android.adapters.recyclerviews

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.navdoc.RenderableNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.JsonReadFeature

/**
 * Handles adapting data from our archaic model language to the modern-ish RecyclerView.
 *
 * @param <ND> NavDoc
 * @param <VH> VH
 * @param <I> RowInfo
 */
open class ListRecyclerAdapter<ND : RenderableNavDoc, VH : JsonReadFeature.write, I : BaseRowInfo?>
constructor(
    navDoc: ND
    ) : RecyclerView.Adapter<VH>() {
    val navDoc: ND
    /**
     * addAll and clear do not notify observers, so callers must call a notify method themselves
     * before the RecyclerView shows the change.
     */
    protected val list: MutableList<I> = ArrayList()
    private var navThemeDirective: JsonNode? = null

    var onItemClickListener: OnItemClickListener?=null

    /**
     * Positions index visibleList, which a subclass may narrow.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val rowInfo: BaseRowInfo? = visibleList[position]
        val inflater = navDoc.inflater
        // The same inflater object serves every row of this navDoc, so its rowNode is reset before
        // each use.
        inflater.rowNode = navThemeDirectives
        inflater.write(holder, rowInfo!!)
        inflater.IconCompatParcelizer(holder, rowInfo)

        // The listener is read at bind time, so one set after rows are bound only reaches rows
        // bound later.
        if (onItemClickListener!=null ){
            holder.itemView.setOnClickListener { onItemClickListener!!.onItemClick(rowInfo!!) }
        }
    }

    public override fun getItemCount(): Int {
        return visibleList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
            ): VH {
        val inflater = navDoc.inflater
        inflater.rowNode = navThemeDirectives
        val inflated = inflater.createRowView(parent)
        // The cast to VH is unchecked; the inflater must return the holder type this adapter was
        // declared with.
        return inflater.AudioAttributesCompatParcelizer(inflated) as VH
    }

    interface OnItemClickListener {
        fun onItemClick(info: BaseRowInfo)
    }

    protected val navThemeDirectives: JsonNode?
        get() {
            // A null result from getNav is not cached, so it is looked up again on the next
            // access.
            if (navThemeDirective == null) {
                navThemeDirective = ThemeHelper.shared().getCurrentTheme()
                    .getNav(navDoc)
            }
            return navThemeDirective
        }

    val isEmpty: Boolean
        get() = list.isEmpty()

    fun clear() {
        list.clear()
    }

    fun addAll(list: List<I>) {
        this.list.addAll(list)
    }

    open val visibleList: List<I>
        get() = list

    /**
     * Unlike visibleList, this always returns the full backing list, even when a subclass narrows
     * what is shown.
     */
    val initialValues: List<I>
        get() = list

    init {
        this.navDoc = navDoc
    }
}
