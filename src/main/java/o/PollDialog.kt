/*
 * Shows a live poll as a dialog that cannot be cancelled and sits at the bottom of the window. The
 * constructor builds a close button, a title and a results text inside a ConstraintLayout, and
 * setup adds one _updateNameLocation option per answer, stacked under the close button. Option
 * views are kept in locations by answer id and report back through onAnswerSelected, which
 * disables every option, sets answered, hides the dialog and passes the id to the view model given
 * to setup. showResults turns vote counts into percentages on those views, and clearAndDismiss
 * clears the listeners before dismissing.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bosch.boschevent.R
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.ui.virtualsessions.model.Poll
import java.util.LinkedHashMap

class PollDialog(context: Context) : AppCompatDialog(context, 0), _updateNameLocation.AnswerListener {
	
	/**
	 * 16 dp in pixels from the system density, e.g. 32 px at density 2.0.
	 */
	val padding = (16f * Resources.getSystem().displayMetrics.density).toInt()
	/**
	 * Insertion-ordered and keyed by answer id, so a repeated setup reuses the view for an id it
	 * already has instead of adding another.
	 */
	var locations: MutableMap<String, _updateNameLocation> = LinkedHashMap()
	val closeButton: ImageButton
	val titleView: TextView
	val resultsView: TextView
	val contentLayout: ConstraintLayout
	var poll: Poll? = null
	/**
	 * Set by an answer or by the close button; once true, setup disables the options it shows.
	 */
	var answered: Boolean = false
	val selectedIds = java.util.ArrayList<Int>()
	var pendingName: LiveStreamViewModel? = null
	private val contrastHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
	
	init {
		val helper = contrastHelper
		
		setCancelable(false)
		
		closeButton = ImageButton(context).apply {
			id = View.generateViewId()
			setBackgroundColor(Color.TRANSPARENT)
			setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_black))
			val buttonWidth = (48f * Resources.getSystem().displayMetrics.density).toInt()
			// pin the close button to the top-left corner of the parent
			layoutParams = ConstraintLayout.LayoutParams(buttonWidth,buttonWidth).apply {
				leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
				topToTop = ConstraintLayout.LayoutParams.PARENT_ID
			}
			setOnClickListener { closeByUser(this@PollDialog) }
		}
		
		titleView = TextView(context).apply {
			id = View.generateViewId()
			gravity = Gravity.CENTER
			setTextColor(Color.BLACK)
			layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
		}
		
		resultsView = TextView(context).apply {
			id = View.generateViewId()
			gravity = Gravity.CENTER
			setTextColor(Color.BLACK)
			textSize = 12.0f;
			layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
			setPadding(padding, padding, padding, padding)
			visibility = View.GONE
		}
		
		contentLayout = ConstraintLayout(context).apply {
			id = View.generateViewId()
			val contentPadding = (Resources.getSystem().displayMetrics.density * 16).toInt()
			setPadding(contentPadding, contentPadding, contentPadding, contentPadding)
			layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(contentPadding, contentPadding, contentPadding, contentPadding) }
			addView(closeButton)
			addView(titleView)
			addView(resultsView)
			
		}
		
		// In any non-default contrast mode, theme colors and the other close icon replace the
		// black defaults set above.
		if (helper.appearance != ContrastModeHelper.Appearance.Default) {
			contentLayout.setBackgroundColor(helper.resolveColor(ContrastModeColor.Background2))
			titleView.setTextColor(helper.resolveColor(ContrastModeColor.Foreground1))
			resultsView.setTextColor(helper.resolveColor(ContrastModeColor.Foreground1))
			closeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.close))
		}
		
		setContentView(contentLayout)
		
	}
	
	fun showResults(results: Map<String, Int>) {
		resultsView.visibility = View.GONE
		val voteCount = results.values.sum()
		for (key in results.keys) {
			// Percent of all votes: {a=3, b=1} gives a 75.0 and b 25.0. A zero total gives 0.0 for
			// every key instead of dividing by zero, and keys with no option view are skipped.
			val score = if (voteCount > 0) {  (results[key] ?: 0).toDouble() / voteCount * 100.0 } else 0.0
			locations[key]?.setResult(score)
		}
	}

	override fun onAnswerSelected(id: String) {
		// Options are disabled before the dialog hides, so a second answer cannot be sent.
		disableOptions()
		answered = true
		hide()
		pendingName?.answerPoll(id)
	}
	
	fun disableOptions() {
		for ( k in locations.entries ) {
			val loc = k.value
			loc.setOnClickListener(null)
			loc.isClickable = false
			loc.isEnabled = false
		}
	}
	
	override fun show() {
		// Window background, gravity and size are set only while the dialog is not showing;
		// super.show() runs either way.
		if (!isShowing) {
			window?.let {
				it.setBackgroundDrawableResource(R.drawable.background_polling_dialog)
				it.setGravity(Gravity.BOTTOM)
				it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			}
		}
		super.show()
	}
	
	fun clearAndDismiss() {
		for ( k in locations.entries ) {
			val loc = k.value
			loc.setListener(null)
			loc.setOnClickListener(null)
		}
		locations.clear()
		closeButton.setOnClickListener(null)
		// With no view model, a later answer is not passed on.
		pendingName = null
		dismiss()
	}
	
	companion object {
		
		fun closeByUser(dialog: PollDialog) {
			// Closing counts as answered, so a later setup shows the poll with its options
			// disabled.
			dialog.answered = true
			dialog.hide()
		}
	}

	// vsf
	/**
	 * Shows [poll]: one option per answer, stacked under the title (an option already shown is
	 * updated in place). Answers go to [viewModel].
	 */
	fun setup(viewModel: LiveStreamViewModel, poll: Poll) {
		this.poll = poll
		pendingName = viewModel
		var above = closeButton.id
		// A new option gets a fresh view id, this dialog as listener and full width in
		// contentLayout; an existing one is only re-anchored and updated.
		poll.pollExecution?.answers?.forEach { answer ->
			val option = locations.getOrPut(answer.id) {
				_updateNameLocation(context).also {
					it.id = View.generateViewId()
					it.setListener(this)
					contentLayout.addView(it, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
				}
			}
			(option.layoutParams as ConstraintLayout.LayoutParams).topToBottom = above
			option.setupAnswer(answer)
			// The next option goes under this one, so the chain starts at the close button.
			above = option.id
		}
		// A null pollExecution counts as results not released.
		if (answered || poll.pollExecution?.resultsReleased == true) disableOptions()
	}
}
