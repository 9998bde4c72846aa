/*
 * Builds a card for one poll answer, holding a bar, the answer text and a percentage label inside
 * one constraint layout, all created in code. setupAnswer must be called first because it supplies
 * the answer that later styling and taps read. A tap marks the card as the user's pick and reports
 * the answer id to the listener. setResult then switches the card to its result state. Correct
 * answers get extra styling both times, through applyCorrectStyle.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout as ContentLayout
import com.bosch.boschevent.R
import com.google.android.material.card.MaterialCardView as BaseCardView
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.ui.virtualsessions.model.PollAnswer

class _updateNameLocation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Receives the id of the tapped answer from handleClick, after the card has already restyled
     * itself as the user's choice.
     */
    interface AnswerListener {
        fun onAnswerSelected(answerId: String)
    }
    /**
     * Read once at the end of init; when it reports an appearance, its background and foreground
     * colors replace the theme colors.
     */
    private val contrastHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    private val questionText: TextView
    private val percentText: TextView
    private val progressBar: ProgressBar

    /**
     * Set by setupAnswer and read by applyCorrectStyle and handleClick, so a tap or setResult
     * before setupAnswer throws for an uninitialized property.
     */
    private lateinit var pollAnswer: PollAnswer
    private var listener: AnswerListener? = null

    init {
        // Pixel sizes use the system display density, not the context's resources; 16 dp at
        // density 2.0 gives 32 px.
        val simplePadding = (Resources.getSystem().displayMetrics.density * 16f).toInt()
        val radius = (Resources.getSystem().displayMetrics.density * 4f).toInt()
        setCardBackgroundColor(ColorResolver.resolveColor(context, R.attr.spm_surface))
        setStrokeColor(ColorResolver.resolveColor(context, R.attr.spm_outline))
        elevation = 0f
        this.radius = radius.toFloat()
        strokeWidth = (Resources.getSystem().displayMetrics.density * 1f).toInt()

        // The card's only child; the three views below are positioned inside it through constraint
        // params.
        val contentLayout = ContentLayout(context, attrs, defStyleAttr).also {
            it.id = View.generateViewId()
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        addView(contentLayout)

        questionText = TextView(context, attrs, defStyleAttr).apply {
            id = View.generateViewId()
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
            maxLines = 1
            setPadding(simplePadding, paddingTop, simplePadding, paddingBottom)
        }

        percentText = TextView(context, attrs, defStyleAttr).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            setPadding(paddingLeft, paddingTop, simplePadding, paddingBottom)
            visibility = View.GONE
        }

        progressBar = LayoutInflater.from(context)
            .inflate(R.layout.view_poll_progress_bar, this, false) as ProgressBar

        progressBar.apply {
            id = View.generateViewId()
            progressTintList = ColorStateList.valueOf(ColorResolver.resolveColorValue(context, R.attr.spm_primary_container_legacy))
        }

        // Zero width plus start and end constraints makes the text fill the space up to the
        // percentage label, so a long answer is ellipsized instead of pushing the label away.
        val questionParams = ContentLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 0
            marginEnd = 0
            bottomMargin = 0
            startToStart = ContentLayout.LayoutParams.PARENT_ID
            endToStart = percentText.id
        }

        val percentParams = ContentLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            horizontalWeight = 0f
            marginEnd = 0
            endToEnd = ContentLayout.LayoutParams.PARENT_ID
            bottomMargin = 0
        }

        questionText.layoutParams = questionParams
        percentText.layoutParams = percentParams

        // In the layout editor only, fills in sample text, the correct icon and a half-filled bar
        // so the result state can be previewed.
        if (isInEditMode) {
            questionText.text = "This is a very very very very very very very very very very very very long question"

            percentText.apply {
                compoundDrawablePadding = simplePadding
                text = "50%"
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_polling_correct, 0, 0, 0)
            }

            setStrokeColor(ColorStateList.valueOf(
                ColorResolver.resolveColorValue(
                    context,
                    R.attr.spm_primary_container
                )
            ))

            progressBar.apply {
                progressTintList = ColorStateList.valueOf(
                    ColorResolver.resolveColorValue(
                        context,
                        R.attr.spm_outline_variant
                    )
                )
                progress = 50
            }
        }

        // Added first so the bar is drawn beneath the two labels.
        contentLayout.addView(progressBar)
        contentLayout.addView(questionText)
        contentLayout.addView(percentText)

        setOnClickListener { handleClick() }
        if (contrastHelper.hasAppearance()) {
            setBackgroundColor(contrastHelper.resolveColor(ContrastModeColor.Background1))
            questionText.setTextColor(contrastHelper.resolveColor(ContrastModeColor.Foreground1))
            percentText.setTextColor(contrastHelper.resolveColor(ContrastModeColor.Foreground1))
        }
    }


    fun setupAnswer(pollAnswer: PollAnswer) {
        this.pollAnswer = pollAnswer
        questionText.text = pollAnswer.text
        applyCorrectStyle()
    }

    fun setResult(answerFraction: Double) {
        // Disabling the card stops later taps from reaching handleClick.
        isEnabled = false
        questionText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        percentText.visibility = View.VISIBLE
        // The same number feeds the label and the bar, so it is read as a percentage. For example,
        // 12.5 formats as "12.50" and is trimmed to "12.5%", while 50.0 goes "50.00", then "50.",
        // then "50%". Trimming only runs when the formatted text contains a period.
        var percent = String.format("%.2f", answerFraction)
        // Drop trailing zeros and a dangling decimal point
        if (percent.isNotEmpty() && percent.indexOf(".") >= 0) {
            percent = percent.replace(Regex("0*$"), "").replace(Regex("\\.$"), "")
        }
        percentText.text = """$percent%"""
        // toInt truncates, so 66.67 fills the bar to 66.
        progressBar.progress = answerFraction.toInt()
        // Clears the fill set by setIsUserAnswer or by the contrast colors, leaving the stroke to
        // mark the card.
        setBackgroundColor(Color.TRANSPARENT)
        applyCorrectStyle()
    }

    /**
     * Changes nothing for wrong answers. Black text is applied only if the card is already
     * selected, so setIsUserAnswer has to run before setResult for it to show. The stroke color
     * set here replaces the one from setIsUserAnswer.
     */
    private fun applyCorrectStyle() {
        if (pollAnswer.isCorrect) {
            questionText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            if (isSelected) {
                questionText.setTextColor(Color.BLACK)
                percentText.setTextColor(Color.BLACK)
            }
            percentText.compoundDrawablePadding = (Resources.getSystem().displayMetrics.density * 16f).toInt()
            percentText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_polling_correct, 0, 0, 0)
            strokeColor = ColorResolver.resolveColorValue(context, R.attr.spm_primary_container)
            progressBar.progressTintList = ColorStateList.valueOf(ColorResolver.resolveColorValue(context, R.attr.spm_outline_variant))
        }
    }

    fun setIsUserAnswer() {
        setBackgroundColor(ColorResolver.resolveColorValue(context, R.attr.spm_primary_container_legacy))
        strokeColor = ColorResolver.resolveColorValue(context, R.attr.spm_primary)
        // This assignment goes through the setSelected override below, which thickens the stroke.
        isSelected = true
    }

    /**
     * Stroke is 3 dp when selected and 1 dp otherwise, e.g. 6 px and 2 px at density 2.0.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val width = if (selected) {
            3f * Resources.getSystem().displayMetrics.density
        } else {
            1f * Resources.getSystem().displayMetrics.density
        }
        strokeWidth = width.toInt()
    }

    // region Listeners
    fun setListener(listener: AnswerListener?) {
        this.listener = listener
    }

    /**
     * Restyles first, then passes pollAnswer.id to the listener if one is set.
     */
    fun handleClick() {
        setIsUserAnswer()
        listener?.onAnswerSelected(pollAnswer.id)
    }
    // endregion
}
