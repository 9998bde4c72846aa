/*
 * Tells DiffUtil that participants with the same pid are one item, which has changed whenever the
 * two objects are not equal.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import com.prirero.android.ui.virtualsessions.model.Participant

class ParticipantDiffCallback : DiffUtil.ItemCallback<Participant>() {
    override fun areItemsTheSame(oldItem: Participant, newItem: Participant): Boolean = oldItem.pid == newItem.pid

    override fun areContentsTheSame(oldItem: Participant, newItem: Participant): Boolean = oldItem == newItem
}
