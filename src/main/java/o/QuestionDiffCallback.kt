/*
 * Matches questions by id for DiffUtil and treats a matched question as changed whenever equals
 * reports a difference.
 */
package o

import androidx.recyclerview.widget.DiffUtil

import com.prirero.android.ui.virtualsessions.model.Question

class QuestionDiffCallback : DiffUtil.ItemCallback<Question>() {
    override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean = oldItem == newItem
}
