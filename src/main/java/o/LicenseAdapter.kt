/*
 * Each row is Android's built-in two-line list item; every bind attaches a fresh click listener
 * that forwards the item's component to the listener given at construction, so the adapter holds
 * no selection state.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The open-source licence list: one row a library (its name, then its licences); a tap hands the
 * library on. Written from its caller, OpenSourceDialog.
 */
class LicenseAdapter(
    private val items: List<forPath>,
    private val listener: OnLicenseClickListener
) : RecyclerView.Adapter<LicenseAdapter.Holder>() {

    interface OnLicenseClickListener {
        fun onLicenseClick(item: JsonPointer)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both ids come from android.R.layout.simple_list_item_2; a different layout must keep
         * text1 and text2, or these non-null fields fail when the holder is built.
         */
        val name: TextView = view.findViewById(android.R.id.text1)
        val licenses: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.component.projectName
        // joinToString's defaults put ", " between licences, and an empty list leaves the line
        // blank.
        holder.licenses.text = item.licenses.joinToString()
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener { listener.onLicenseClick(item.component) }
    }

    override fun getItemCount() = items.size
}
