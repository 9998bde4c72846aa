/*
 * Lists items by their component's projectName, and reports a tapped row's component (a
 * JsonPointer) to the optional listener.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bosch.boschevent.R
import com.prirero.android.adapters.recyclerviews.RecyclerModelAdapter

class SourceAdapter(private val items : List<forPath>,
                    private val listener: OnSourceSelectedListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSourceSelectedListener {
        fun onSelected(pointer: JsonPointer)
    }

    inner class SourceViewHolder(view: View) : RecyclerModelAdapter.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: SourceViewHolder = holder as SourceViewHolder
        viewHolder.title.text = items[position].component.projectName
        // The click captures the position at bind time and looks the item up again when tapped.
        viewHolder.itemView.setOnClickListener { onItemClicked(position) }
    }

    fun onItemClicked(position: Int) {
        // With a null listener, clicks do nothing.
        listener?.onSelected(items[position].component)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached here because RecyclerView attaches the view itself; the layout must contain
        // R.id.title for SourceViewHolder.
        return SourceViewHolder(LayoutInflater.from(parent.context).inflate(2131624377, parent, false /*attachToParent*/))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
