/*
 * Shows BaseRowInfo rows through the nav doc's inflater, which both creates and binds row views.
 * Before each use, the inflater is given the theme's nav node, which is looked up once and cached.
 * The diff callback reports no items or contents as equal, so DiffUtil treats every submitted list
 * as entirely changed.
 */
package o

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

class RowAdapter(private val navDoc: DecoratedNavDoc) : ListAdapter<Any, RecyclerView.ViewHolder>(RowItemCallback) {

    interface RowClickListener {
        fun onRowClick(baseRowInfo: BaseRowInfo)
    }

    private var cachedNode: JsonNode? = null
    var rowClickListener: RowClickListener? = null

    object RowItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both casts throw if the list holds anything other than BaseRowInfo.
            oldItem as BaseRowInfo
            newItem as BaseRowInfo

            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as BaseRowInfo
            newItem as BaseRowInfo

            return false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as JsonReadFeature.write
        val row = getItem(position) as BaseRowInfo

        navDoc.inflater?.let {
            // The inflater is shared, so its rowNode is set again before every write.
            it.rowNode = navNode()
            it.write(viewHolder, row)
            it.IconCompatParcelizer(viewHolder, row)
        }

        // A click handler is attached only if a listener is set at bind time; rows bound earlier
        // get one only when rebound.
        rowClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                listener.onRowClick(row)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowInflater = navDoc.inflater
        rowInflater.rowNode = navNode()
        val view: View = rowInflater.createRowView(parent)
        return rowInflater.AudioAttributesCompatParcelizer(view) as JsonReadFeature.write
    }

    /**
     * A null result is not cached, so the lookup repeats until the theme returns a node; later
     * theme changes are not seen once cached.
     */
    private fun navNode(): JsonNode? {
        if (cachedNode == null) cachedNode = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)
        return cachedNode
    }
}
