/*
 * Pages agenda rows into a RecyclerView and picks one of three row layouts from each row's rowType
 * string, using the layout resource id itself as the view type. onCreateViewHolder inflates that
 * id and wraps it in the matching holder subclass, whose view binding is bound to the inflated
 * view. onBindViewHolder lets the row model fill the holder through bindToViewHolder, then
 * installs a click listener. Master rows handle their own clicks; other rows pass each of their
 * actions, copied into a HashMap, to
 * AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer. Rows are compared for paging
 * updates with BaseAgendaRowInfoDiffUtil.
 */
package com.prirero.android.adapters.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.databinding.RowAgendaBannerBinding
import com.prirero.android.databinding.RowAgendaMasterBinding
import com.prirero.android.databinding.RowAgendaRegularBinding
import com.prirero.android.fragments.agenda.BaseAgendaRowInfoDiffUtil
import com.prirero.android.models.agenda.BaseAgendaRowInfo
import com.prirero.android.models.agenda.MasterAgendaRowInfo
import o.AudioAttributesImplBaseParcelizer
import java.util.HashMap

class AgendaDayRecyclerAdapter :
    PagingDataAdapter<BaseAgendaRowInfo, AgendaDayRecyclerAdapter.BaseAgendaRowViewHolder>(BaseAgendaRowInfoDiffUtil()) {

    open class BaseAgendaRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class MasterAgendaViewHolder(itemView: View) : BaseAgendaRowViewHolder(itemView) {
        val binding = RowAgendaMasterBinding.bind(itemView)
    }

    class BannerAgendaViewHolder(itemView: View) : BaseAgendaRowViewHolder(itemView) {
        val binding = RowAgendaBannerBinding.bind(itemView)
    }

    class RegularAgendaViewHolder(itemView: View) : BaseAgendaRowViewHolder(itemView) {
        val binding = RowAgendaRegularBinding.bind(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder that is not yet loaded, so the !! requires every
        // position asked about to hold a loaded row. For example, rowType "master" gives
        // row_agenda_master, and "session" or any other unknown string falls to
        // row_agenda_regular.
        return when (getItem(position)!!.rowType) {
            "master" -> R.layout.row_agenda_master
            "banner" -> R.layout.row_agenda_banner
            else -> R.layout.row_agenda_regular
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAgendaRowViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // This mapping must stay in step with getItemViewType, because each holder binds its own
        // binding class to the inflated view and would fail if given a different layout.
        return when (viewType) {
            R.layout.row_agenda_banner -> BannerAgendaViewHolder(inflatedView)
            R.layout.row_agenda_master -> MasterAgendaViewHolder(inflatedView)
            else -> RegularAgendaViewHolder(inflatedView)
        }
    }

    override fun onBindViewHolder(holder: BaseAgendaRowViewHolder, position: Int) {
        val agendaRowInfo = getItem(position)!!

        agendaRowInfo.bindToViewHolder(holder, position)
        // A fresh listener is set on every bind, which replaces the one left by the row this
        // recycled view showed before, so a click always uses the current agendaRowInfo.
        with(holder.itemView) {
            setOnClickListener {
                // A master holder only comes from rowType "master", so the cast below relies on
                // such rows being MasterAgendaRowInfo instances.
                if (holder is MasterAgendaViewHolder) {
                    (agendaRowInfo as MasterAgendaRowInfo).onClick(holder.binding)
                    return@setOnClickListener
                }

                // A null actions list makes the click do nothing; each action map is copied before
                // it is passed on.
                agendaRowInfo.actions?.forEach { AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(HashMap(it)) }
            }
        }
    }

    /**
     * The holder arrives typed as the base class, so an implementation must cast it to the holder
     * subclass that its row type produces.
     */
    interface AgendaBinder {
        fun bindToViewHolder(holder: BaseAgendaRowViewHolder, position: Int)
    }
}
