/*
 * Shows questions in a RecyclerView through a ListAdapter that diffs with QuestionDiffCallback,
 * inflating row_qna for each row and keeping its RowQnaBinding in the holder. Binding fills the
 * avatar, the participant name or a translated anonymous label, the text and the send time, then
 * applies contrast-mode colors when the appearance is not default.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.databinding.RowQnaBinding
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.ui.virtualsessions.model.Question
import java.text.DateFormat
import java.util.Date

class QnaAdapter : ListAdapter<Question, RecyclerView.ViewHolder>(QuestionDiffCallback()) {
	
	private val dateFormat = DateFormat.getDateTimeInstance()
	private val contrastHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = QnaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_qna, parent, false))
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder creates only QnaViewHolder.
		holder as QnaViewHolder
		val question: Question = getItem(position)
		
		with(holder.binding) {
			participantImage.background = AvatarDrawables.createDrawable(question)
			participantName.text = question.participant ?: JsonToken.MediaDescriptionCompat().translate("qna.input.anonymous")
			questionText.text = question.question
			// sent is read as seconds; the 1000L factor makes the product a Long, so sent = 60
			// becomes Date(60000) with no Int overflow for large values.
			questionTime.text = dateFormat.format(Date(question.sent * 1000L))
		}
		
		if (contrastHelper.appearance != ContrastModeHelper.Appearance.Default) {
			holder.itemView.setBackgroundColor(contrastHelper.resolveColor(ContrastModeColor.Background2))
			holder.binding.participantName.setTextColor(contrastHelper.resolveColor(ContrastModeColor.Foreground1))
			holder.binding.questionText.setTextColor(contrastHelper.resolveColor(ContrastModeColor.Foreground1))
			holder.binding.questionTime.setTextColor(contrastHelper.resolveColor(ContrastModeColor.Foreground2))
		}
	}
	
	/**
	 * The row id is the question id's hashCode widened to Long, so two ids whose hashes collide
	 * share a row id.
	 */
	override fun getItemId(position: Int) = getItem(position).id.hashCode().toLong()
	
	inner class QnaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding = RowQnaBinding.bind(itemView)
	}
	
}
