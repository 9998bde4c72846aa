/*
 * Maps an agenda row's type string to its layout and view holder. The layout id also serves as the
 * view type, so fromViewType can turn a view type back into the row type. Both lookups fall back
 * to Regular.
 */
package com.prirero.android.models.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bosch.boschevent.R
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter

/** An agenda row's type string, its layout (the view type) and its view holder. */
enum class AgendaRowType(val typeString: String, val viewType: Int) {
    Master("master", R.layout.row_agenda_master),
    Banner("banner", R.layout.row_agenda_banner),
    Regular("regular", R.layout.row_agenda_regular);

    fun createViewHolder(parent: ViewGroup): AgendaDayRecyclerAdapter.BaseAgendaRowViewHolder {
        // Passes the parent for layout params but does not attach, since the RecyclerView attaches
        // the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (this) {
            Master -> AgendaDayRecyclerAdapter.MasterAgendaViewHolder(view)
            Banner -> AgendaDayRecyclerAdapter.BannerAgendaViewHolder(view)
            Regular -> AgendaDayRecyclerAdapter.RegularAgendaViewHolder(view)
        }
    }

    companion object {
        /** Any type but "master" and "banner" is a regular row. */
        @JvmStatic
        fun fromTypeString(type: String?): AgendaRowType = values().firstOrNull { it.typeString == type } ?: Regular

        @JvmStatic
        fun fromViewType(viewType: Int): AgendaRowType = values().firstOrNull { it.viewType == viewType } ?: Regular
    }
}
