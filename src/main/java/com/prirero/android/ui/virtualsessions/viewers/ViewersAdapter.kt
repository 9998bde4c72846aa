/*
 * Binds a list of participants to the system's one-line text rows, one pid per row. It diffs each
 * submitted list, so only rows that changed are rebound.
 */
package com.prirero.android.ui.virtualsessions.viewers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.ui.virtualsessions.model.Participant
import o.LiveStreamViewModel

/** Lists a live stream's viewers, one row per participant. */
class ViewersAdapter(viewModel: LiveStreamViewModel) :
    ListAdapter<Participant, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Participant>() {
        /**
         * Rows are matched by pid, so two participants whose pid is null count as the same item.
         */
        override fun areItemsTheSame(a: Participant, b: Participant) = a.pid == b.pid
        /**
         * Uses data-class equality. Participant holds only pid, so a pair matched above is always
         * equal in content too.
         */
        override fun areContentsTheSame(a: Participant, b: Participant) = a == b
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    // The cast holds because simple_list_item_1's root view is a TextView. A null pid shows as an
    // empty row.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).pid.orEmpty()
    }
}
