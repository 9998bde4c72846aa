/*
 * Builds each row of a select sheet in code as a plain padded TextView, with no layout resource.
 * It binds the item's title and reports a tap on a row to the listener.
 */
package com.prirero.android.models.block.common.select.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.models.block.common.select.SelectBlockCreator
import com.prirero.android.models.block.common.select.data.SelectableContent

/** The rows of a select sheet: one title per item; a tap hands the item to the listener. */
class SelectBlockAdapter(
    private val items: List<SelectableContent>,
    private val listener: SelectBlockCreator.SelectBlockItemListener,
    private val contrastModeHelper: ContrastModeHelper
) : RecyclerView.Adapter<SelectBlockAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val textView = TextView(parent.context)
        // Converts 16dp to pixels for the current screen. At density 2.0 this gives 32px, and
        // toInt truncates any fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        textView.setPadding(padding, padding, padding, padding)
        // The row spans the list's full width, so a tap anywhere across it counts.
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The text colour is overridden only when the contrast helper has an appearance. Otherwise
        // the TextView keeps its default colour.
        if (contrastModeHelper.hasAppearance()) textView.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
        return ItemViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        // The listener is set again on every bind, so a recycled row reports the item now shown in
        // it, not the one it showed before.
        holder.textView.setOnClickListener { listener.onSelectBlockItemSelected(item) }
    }

    override fun getItemCount() = items.size

    class ItemViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
