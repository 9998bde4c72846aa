package com.prirero.android.adapters.recyclerviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.RenderableNavDoc
import timber.log.Timber

/**
 * Base of the adapters that show a list of rows (I) in holders (VH), written from its callers: the
 * rows, their positions, and the row theme of the nav doc they belong to.
 */
abstract class RecyclerModelAdapter<I, VH : RecyclerModelAdapter.ViewHolder>(val navDoc: NavDoc? = null) :
    RecyclerView.Adapter<VH>() {

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    protected val list: MutableList<I> = ArrayList()

    val isEmpty: Boolean
        get() = list.isEmpty()

    /** -1 while the list is empty. */
    val lastPosition: Int
        get() = list.size - 1

    /** The row theme of a renderable nav doc (its nav's directives, then its row override); NullNode otherwise. */
    protected val rowDirectives: JsonNode
        get() = (navDoc as? RenderableNavDoc)?.let {
            val theme = ThemeHelper.shared().getCurrentTheme()
            theme.getRow(it.rowRenderType, theme.getNav(it), it.rowThemeOverride)
        } ?: NullNode.instance

    override fun getItemCount(): Int = list.size

    fun getItem(position: Int): I = list[position]

    fun setList(items: List<I>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(position: Int, item: I) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    fun replaceItem(item: I, position: Int) {
        list[position] = item
        notifyItemChanged(position)
    }

    /** Gives the row its themed background. */
    open fun themeView(holder: VH, item: I) {
        Themer.write(holder.itemView, rowDirectives, ContrastModeColor.Background1)
    }

    protected fun logException(e: Throwable) {
        Timber.e(e)
    }
}
