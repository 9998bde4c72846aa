/*
 * Backs an expandable filter list in which each entry of groups is one group: its key names the
 * group and its value lists the options. groups drives counts, ids and row views, while
 * checkedItems only decides which option rows show as checked. Taps go out through onGroupClick
 * and onChildClick. Nothing here changes either list or calls notifyDataSetChanged, so callers
 * replace the lists and notify.
 */
package o

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer

 class FilterListAdapter(private val contrastModeHelper: ContrastModeHelper) : BaseExpandableListAdapter() {

    /**
     * Called with the group key when the clear row, the parent of label_clear, is tapped.
     */
    var onGroupClick : ((group: String) -> Unit)? = null
    var onChildClick : ((group: String, child: String) -> Unit)? = null
    var groups: List<Map.Entry<String, List<String>>> = emptyList()
    /**
     * Only the first entry whose key equals a group name is read, and a group with no entry shows
     * every child unchecked.
     */
    var checkedItems: List<Map.Entry<String, List<String>>> = emptyList()

    override fun getGroupCount() = groups.size

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].value.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition].key
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groups[groupPosition].value[childPosition]
    }

    /**
     * Ids come from the key's hashCode, so a group keeps its id when groups is replaced, as
     * hasStableIds promises.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groups[groupPosition].key.hashCode().toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return groups[groupPosition].value[childPosition].hashCode().toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun hasStableIds() = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, cv: View?, parent: ViewGroup?): View {

        // Reuses cv when given, and parent must be non-null only when a new view is inflated.
        val view = cv ?: LayoutInflater.from(parent!!.context).inflate(R.layout.fragment_filter_list_filter, parent, false)

        val groupName = (getGroup(groupPosition) as String)

        Themer.write(view, NullNode.instance, ContrastModeColor.Background3)

        with(view.findViewById<TextView>(R.id.header_label)) {
            // For group "country" this looks up "nav_personlist.filters.country".
            text = JsonToken.MediaDescriptionCompat().translate("nav_personlist.filters.$groupName")
            Themer.write(null, this, NullNode.instance, ContrastModeColor.Foreground1)
        }

        // The listener goes on the label's parent only when that parent is a LinearLayout. It is
        // rebound on every call, so reused views report the current group.
        with(view.findViewById<TextView>(R.id.label_clear)) {
            text = JsonToken.MediaDescriptionCompat().translate("filters.clear")
            Themer.write(null, this, NullNode.instance, ContrastModeColor.Foreground1)
            (this.parent as? LinearLayout)?.apply { setOnClickListener { onGroupClick?.invoke(groupName) } }
        }

        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, cv: View?, parent: ViewGroup?): View {

        val view = cv ?: LayoutInflater.from(parent!!.context).inflate(R.layout.list_checkitem, parent, false)

        val groupName = getGroup(groupPosition) as String

        @Suppress("UnsafeCast")
        with(view as CheckedTextView) {
            // Inside apply, this is the child string, so it becomes both the view's text and its
            // contentDescription.
            contentDescription = ((getChild(groupPosition, childPosition)) as String).apply {
                text = this

                if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
                    checkMarkTintList = ColorStateList.valueOf(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, Color.WHITE))
                }
            }
            Themer.write(this, NullNode.instance, ContrastModeColor.Background2)
            Themer.write(null, this, NullNode.instance, ContrastModeColor.Foreground1)
            val child = getChild(groupPosition, childPosition) as String
            setOnClickListener { onChildClick?.invoke(groupName, child) }
            // With checkedItems holding "city" to ["Berlin"], child "Berlin" of group "city" shows
            // checked, and a missing group gives false.
            isChecked = checkedItems.firstOrNull { entry -> entry.key == groupName }?.value?.contains(child) ?: false
        }

        return view
    }
}
