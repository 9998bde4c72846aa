/*
 * Draws a checkable, pill-shaped label whose state is a progress value from 0 (unchecked) to 1
 * (checked). onMeasure builds a single-line, end-ellipsized StaticLayout and stores the content
 * height, which onDraw and the outline provider both center vertically; onDraw reads textLayout,
 * so it depends on a prior measure. A draw layers a stroked track, a filled circle or rect, the
 * text, a thumb drawable scaled by progress, and then the background drawable on top. animateTo
 * moves progress with a ValueAnimator, while setChecked and toggle jump straight to 0 or 1 and
 * cancel any running animation.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.core.graphics.withScale
import androidx.core.graphics.withTranslation

import com.bosch.boschevent.R

class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private var animator: ValueAnimator? = null
    private var trackColor = 0
    private var selectedTextColor = 0
    private var defaultTextColor = 0

    private var text: CharSequence = ""
    private var typeface: Typeface = Typeface.DEFAULT

    private var hasThumb: Boolean = true
    /**
     * 0 means unchecked and 1 means checked; values in between exist only while animateTo runs,
     * and isChecked is true only at exactly 1.
     */
    private var progress: Float = 0f

    private var padding: Int = 0
    private var cornerRadius: Float = 0f
    /**
     * Height of the drawn content (text plus padding on both sides), which can be smaller than the
     * measured height when suggestedMinimumHeight is larger.
     */
    private var viewHeight = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var textLayout: StaticLayout
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumb: Drawable
    private val backgroundDrawable: Drawable
    private val interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.interpolator.fast_out_slow_in
    )

    init {
        val a = context.obtainStyledAttributes(
                attrs,
                writeEmbeddedObject.write.IconCompatParcelizer,
                2130969013,
                R.style.DefaultFilters
        )

        trackPaint.apply {
            strokeWidth = a.read(11)
        }

        textPaint.apply {
            color = defaultTextColor
            textSize = a.read(0)
            letterSpacing = a.getFloat(7, 0f)
            typeface = this@SwitchView.typeface
        }

        // Bounds are centered on the origin so onDraw can translate to the thumb center and scale
        // around it.
        thumb = a.RemoteActionCompatParcelizer(8).apply {
            setBounds(
                    -intrinsicWidth / 2,
                    -intrinsicHeight / 2,
                    intrinsicWidth / 2,
                    intrinsicHeight / 2
            )
        }
        // The callback, together with verifyDrawable, lets this drawable invalidate the view when
        // its state changes.
        backgroundDrawable =
                a.RemoteActionCompatParcelizer(10)
                        .apply { callback = this@SwitchView }

        // Padding feeds every size calculation, so a missing attribute fails construction instead
        // of falling back to a default.
        if (a.hasValue(2)) {
            padding = a.getDimensionPixelSize(2, 0)
        } else {
            throw IllegalArgumentException("Attribute not defined in set.")
        }
        // Goes through setChecked, which sets progress to 0 or 1 with no animation.
        isChecked = a.getBoolean(3, false)

        val thumbEnabled = a.getBoolean(12, true)
        if (hasThumb != thumbEnabled) {
            hasThumb = thumbEnabled
            requestLayout()
        }

        cornerRadius = a.getDimension(9, 0f)

        a.recycle()

        // Clips all drawing to the rounded rect set up in onMeasure.
        clipToOutline = true
    }

    fun setColor(value: Int) {
        if (trackColor != value) {
            trackColor = value
            thumbPaint.color = value
            trackPaint.color = value
            postInvalidateOnAnimation()
        }
    }

    fun setSelectedTextColor(value: Int) {
        selectedTextColor = value
        // A value of 0 counts as unset and leaves the thumb tint alone; mutate keeps the tint from
        // reaching other drawables that share this one's state.
        if (selectedTextColor != 0) {
            thumb.mutate().setTint(selectedTextColor)
        }
    }

    /**
     * Does not invalidate; the color is used on the next draw.
     */
    fun setDefaultTextColor(value: Int) {
        defaultTextColor = value
    }

    fun setTypeface(value: Typeface) {
        if (typeface != value) {
            typeface = value
            textPaint.typeface = typeface
            postInvalidateOnAnimation()
        }
    }

    fun setText(value: CharSequence) {
        text = value
        contentDescription = value
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val requestedWidth = MeasureSpec.getSize(widthMeasureSpec)
        val strokeWidth = trackPaint.strokeWidth * 2 // One for left and right side off the view
        val nonTextWidth = (padding * 4 + strokeWidth).toInt() + if (hasThumb) {
            thumb.intrinsicWidth
        } else 0
        // With no width limit the text gets 1000px. Example: padding 8, stroke 2 and a 24px thumb
        // give nonTextWidth 8*4+4+24 = 60, so an EXACTLY spec of 300 leaves 240 for text.
        val availableTextWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> requestedWidth - nonTextWidth
            else -> 1000
        }
        textLayout = if (Build.VERSION.SDK_INT >= 23) {
            val builder =
                StaticLayout.Builder.obtain(text, 0, text.length, textPaint, availableTextWidth)
            builder.setAlignment(Layout.Alignment.ALIGN_CENTER)
            builder.setLineSpacing(0f, 1f)
            builder.setIncludePad(true)
            builder.setMaxLines(1)
            builder.setEllipsize(TextUtils.TruncateAt.END)
            builder.build()
        } else {
            StaticLayout(
                    text,
                    0,
                    text.length,
                    textPaint,
                    availableTextWidth,
                    Layout.Alignment.ALIGN_CENTER,
                    1f,
                    0f,
                    true,
                    TextUtils.TruncateAt.END,
                    availableTextWidth
            )
        }
        viewHeight = padding + textLayout.height + padding
        // Half of the spare space is added only when the text is at least that wide. With 240
        // available, an 80px label gives delta 160, 80 >= 80, and width 60+80+80 = 220; a 60px
        // label gives delta 180, 60 < 90, and width 120.
        val width = maxLineWidth(textLayout).let {
            val delta = availableTextWidth - it      // delta > 0 if the label is smaller than the width
            val addWidth = if (it >= delta / 2) delta / 2 else 0
            nonTextWidth + it + addWidth
        }
        setMeasuredDimension(width, viewHeight.coerceAtLeast(suggestedMinimumHeight))

        backgroundDrawable.setBounds(0, 0, width, viewHeight)

        // Rebuilt on each measure so the outline follows the current viewHeight; the radius is
        // capped at half the height, so a large cornerRadius gives a full pill.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = cornerRadius.coerceAtMost(viewHeight / 2f)
                val top = ((view.height - viewHeight) / 2).coerceAtLeast(0)
                outline.setRoundRect(0, top, view.width, top + viewHeight, radius)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Centers the content band when the view is taller than viewHeight; this matches the
        // outline's top.
        val top = ((height - viewHeight) / 2f).coerceAtLeast(0f)
        canvas.withTranslation(y = top) {
            val strokeWidth = trackPaint.strokeWidth
            val thumbOffset = thumb.intrinsicWidth / 2f
            // Insets the stroke by half its width so it stays inside the bounds.
            val trackPadding = strokeWidth / 2f
            val radius = cornerRadius.coerceAtMost(
                    (viewHeight - strokeWidth) / 2f
            )
            val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

            // At progress 1 the circle covers the whole track, so the track is skipped.
            if (progress < 1f) {
                drawRoundRect(
                        trackPadding,
                        trackPadding,
                        this@SwitchView.width.toFloat() - trackPadding,
                        viewHeight.toFloat() - trackPadding,
                        radius,
                        radius,
                        trackPaint
                )
            }

            // The circle sits at the thumb position, and its radius grows with progress. With
            // width 200, thumbOffset 12 and stroke 2, the radius is 14 at 0, 107 at 0.5 and 200 at
            // 1, which fills the view.
            if (hasThumb) {
                drawCircle(
                        if (isRtl) {
                            this@SwitchView.width.toFloat() - (thumbOffset + strokeWidth + padding.toFloat())
                        } else {
                            thumbOffset + strokeWidth + padding.toFloat()
                        },
                        viewHeight / 2f,
                        thumbOffset + strokeWidth + (this@SwitchView.width - thumbOffset - strokeWidth) * progress,
                        thumbPaint
                )
            } else {
                // Without a thumb the whole rounded rect is filled in the track color at any
                // progress.
                drawRoundRect(
                        trackPadding,
                        trackPadding,
                        this@SwitchView.width.toFloat() - trackPadding,
                        viewHeight.toFloat() - trackPadding,
                        radius,
                        radius,
                        thumbPaint
                )
            }

            // The layout is center-aligned, so half of this spare width is subtracted to line the
            // text up with the left edge of the translation.
            val textRemainingWidth = textLayout.width - maxLineWidth(textLayout)
            val startPadding = padding.toFloat()
            // Reserves the thumb's width on the side where the thumb currently is. In LTR the text
            // shifts right by the full thumb width at progress 0 and does not shift at 1.
            val endPadding = if (hasThumb) {
                thumb.intrinsicWidth * (if (isRtl) progress else (1 - progress))
            } else {
                0f
            }
            // With no selected color set, or at progress 0, the default color is used; otherwise
            // the color comes from the call with both colors and progress.
            val currentTextColor = if (selectedTextColor != 0 && progress > 0) {
                `LayoutNode$Companion$Constructor$1`.read(defaultTextColor, selectedTextColor, progress)
            } else {
                defaultTextColor
            }

            textPaint.color = currentTextColor
            val textHorizontalPadding = startPadding * 2 + strokeWidth + endPadding - (textRemainingWidth / 2)
            val textVerticalPadding = (viewHeight - textLayout.height) / 2f

            withTranslation(
                    x = textHorizontalPadding,
                    y = textVerticalPadding
            ) {
                textLayout.draw(this)
            }

            if (hasThumb && progress > 0) {
                // Places the thumb center one padding plus stroke in from the end edge, mirrored
                // to the left side in RTL.
                var thumbEnd = this@SwitchView.width.toFloat() - strokeWidth - padding - thumbOffset
                val thumbStart = if (isRtl) this@SwitchView.width.toFloat() - thumbEnd else thumbEnd
                withTranslation(thumbStart, viewHeight / 2f) {
                    withScale(progress, progress) {
                        thumb.draw(this)
                    }
                }
            }

            // Drawn last, so the background state layer sits above the track, text and thumb.
            backgroundDrawable.draw(this)
        }
    }

    /**
     * onEnd runs only when the animation finishes on its own; it is not called if progress already
     * equals the target or if a later call or setChecked cancels this animation.
     */
    fun animateTo(isChecked: Boolean, onEnd: (() -> Unit)?) {
        val target = if (isChecked) 1f else 0f
        if (target != progress) {
            animator?.cancel()
            animator = ValueAnimator.ofFloat(progress, target).apply {
                addUpdateListener {
                    val progress: Float = it.animatedValue as Float
                    if (this@SwitchView.progress != progress) {
                        this@SwitchView.progress = progress
                        postInvalidateOnAnimation()
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    // ValueAnimator calls onAnimationEnd after onAnimationCancel too, so this flag
                    // keeps a cancelled run from setting the final progress or calling onEnd.
                    private var cancelled = false
                    override fun onAnimationStart(animator: Animator) = Unit
                    override fun onAnimationEnd(animator: Animator) {
                        if (cancelled) return
                        updateProgress(target)
                        onEnd?.invoke()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        cancelled = true
                    }
                    override fun onAnimationRepeat(animator: Animator) = Unit
                })
                this.interpolator = this@SwitchView.interpolator
                // Checking takes 350ms and unchecking 200ms.
                duration = if (isChecked) 350L else 200L
            }.also {
                it.start()
            }
        }
    }

    /**
     * Cancels first so a running animation cannot overwrite the progress set here.
     */
    override fun setChecked(checked: Boolean) {
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (progress != target) {
            progress = target
            postInvalidateOnAnimation()
        }
    }

    override fun isChecked(): Boolean = progress == 1f

    override fun toggle() {
        animator?.cancel()
        // Any progress other than 0 goes to 0. For example, a toggle at 0.4 mid-animation unchecks
        // the view.
        val target = if (progress == 0f) 1f else 0f
        if (progress != target) {
            progress = target
            postInvalidateOnAnimation()
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean =
            super.verifyDrawable(who) || who == backgroundDrawable

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        backgroundDrawable.state = drawableState
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        backgroundDrawable.jumpToCurrentState()
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        backgroundDrawable.setHotspot(x, y)
    }

    /**
     * Returns the widest line, truncated to an int, or 0 for an empty layout; with maxLines 1 this
     * is the width of the single line.
     */
    private fun maxLineWidth(layout: StaticLayout): Int {
        var width = 0f
        if (layout.lineCount > 0) {
            for (i in 0 until layout.lineCount) {
                width = width.coerceAtLeast(
                        layout.getLineWidth(i)
                )
            }
        }
        return width.toInt()
    }

    private fun updateProgress(value: Float) {
        if (progress != value) {
            progress = value
            postInvalidateOnAnimation()
        }
    }

    /**
     * Pairs an integer code with a label; with the private constructor, label must be assigned
     * before it is read.
     */
    class Setting {
        var code: Int = 0

        lateinit var label: String

        private constructor()

        constructor(code: Int, label: String) {
            this.code = code
            this.label = label
        }
    }
}
