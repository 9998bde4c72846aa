/*
 * A FrameLayout card that shows a question's participant avatar, name and text, or collapses to a
 * narrow "answering now" label. setQuestion fills the views from a Question and then calls
 * setExpanded(true), so each new question appears expanded. setExpanded animates between the two
 * states and stores the current state in the expand button's selected flag, which a null argument
 * reads back to toggle. setContrastColor recolors the card background and its three text views.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.TransitionSet
import androidx.core.view.isVisible
import com.bosch.boschevent.R
import com.prirero.android.databinding.ViewHighlightedQuestionCardBinding
import com.prirero.android.ui.virtualsessions.model.Question

class QuestionCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewHighlightedQuestionCardBinding

    init {
        // The layout is inflated with no parent and is not attached, so its own root layout params
        // are lost. The params built below supply full width and wrapped height instead.
        binding = ViewHighlightedQuestionCardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_highlighted_question_card, null, false))

        binding.answeringNowText.text = JsonToken.MediaDescriptionCompat().translate("qna.answering_now")
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        addView(binding.root, params)
        binding.root.setOnClickListener(_verifyNLZ2(this))
        binding.expand.setOnClickListener(NoLeadingZeroesClickListener(this))
    }

    // A null value toggles the state; the expand button is selected while the card is collapsed
    fun setExpanded(expanded: Boolean?) {
        var expandedLocal = expanded
        // Toggle trace: a collapsed card has expand selected true, so null becomes true and
        // expands it. An expanded card has selected false, so null becomes false and collapses it.
        if (expandedLocal == null) expandedLocal = binding.expand.isSelected

        val transitions = AutoTransition()
            .addTarget(binding.participantImage)
            .addTarget(binding.participantName)
            .addTarget(binding.questionText)
            .addTarget(binding.answeringNowText)
            .addTarget(binding.expand)
            .setOrdering(androidx.transition.TransitionSet.ORDERING_TOGETHER)
        val viewFade = Fade().addTarget(this)
        val rootFade = Fade().addTarget(binding.root)
        val sets = TransitionSet()
            .addTransition(rootFade)
            .addTransition(viewFade)
            .addTransition(transitions)
            .setOrdering(androidx.transition.TransitionSet.ORDERING_TOGETHER)

        // This must run before the width and visibility changes below, because it records the
        // current layout and then animates to the changes made after it.
        androidx.transition.TransitionManager.beginDelayedTransition(this, sets)

        // When collapsed, the root wraps only the answering-now label and the expand button
        // instead of filling the card's width.
        val width = if (expandedLocal!!) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams.width = width
        binding.participantImage.isVisible = expandedLocal
        binding.participantName.isVisible = expandedLocal
        binding.questionText.isVisible = expandedLocal
        binding.answeringNowText.isVisible = !expandedLocal
        binding.expand.isSelected = !expandedLocal
    }

    fun setQuestion(question: Question) {
        binding.participantImage.background = AvatarDrawables.createDrawable(question)
        // A null participant shows the translated anonymous label instead.
        binding.participantName.text = question.participant ?: JsonToken.MediaDescriptionCompat().translate("qna.input.anonymous")
        binding.questionText.text = question.question
        setExpanded(true)
    }

    // vsf
    fun setContrastColor(background: Int, foreground: Int) {
        // Only the text views take the foreground color. The avatar and the expand button keep
        // their own styling.
        binding.root.setBackgroundColor(background)
        binding.participantName.setTextColor(foreground)
        binding.questionText.setTextColor(foreground)
        binding.answeringNowText.setTextColor(foreground)
    }
}
