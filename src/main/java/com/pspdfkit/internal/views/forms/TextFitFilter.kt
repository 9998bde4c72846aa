/*
 * Limits typed or pasted text so that the whole field content still fits the view at the size
 * returned by fitTextSize. It shortens the inserted text from its end, one character per step, and
 * rebuilds the prospective content each time. Single-line views are checked against the available
 * width, and multi-line views against the available height. It returns null when everything fits,
 * which keeps the input unchanged; otherwise it returns the shortened text, possibly empty.
 */
package com.pspdfkit.internal.views.forms

import android.graphics.Rect
import android.text.DynamicLayout
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint

/**
 * InputFilter which measures the entered text with the [FormTextView]'s fitting text size and only accepts as much
 * of the entered text as fits the view's bounds.
 */
internal class TextFitFilter(private val textView: FormTextView) : InputFilter {
    /**
     * This Rect is reused across calls and loop steps and filled by getTextBounds.
     */
    private val rect: Rect = Rect()

    @Suppress("CyclomaticComplexMethod")
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val sourceString = source.subSequence(start, end)
        // The view's paint is copied, so changing textSize here never alters the paint the view
        // draws with.
        val textPaint = TextPaint().apply { set(textView.paint) }
        val filteredText: CharSequence

        if (textView.maxLines == 1) {
            // Single line text.
            filteredText = run {
                val availableWidth: Int = textView.width - textView.paddingLeft - textView.paddingRight

                var sourceToInclude = sourceString
                while (sourceToInclude.isNotEmpty()) {
                    // Example: dest "abc" with dstart = dend = 3 and source "defg" is tried as
                    // "abcdefg", then "abcdef", and so on until the text is narrower than the
                    // available width.
                    val resultingText: String = dest.replaceRange(dstart, dend, sourceToInclude).toString()
                    textPaint.textSize = textView.fitTextSize(resultingText)
                    textPaint.getTextBounds(resultingText, 0, resultingText.length, rect)

                    // The comparison is strict. If even one character doesn't fit, the loop ends
                    // with empty text and the input is rejected.
                    if (rect.width() < availableWidth) {
                        break
                    }

                    sourceToInclude = sourceToInclude.dropLast(1)
                }
                sourceToInclude
            }
        } else {
            // Multiple lines.
            filteredText = run {
                val availableHeight: Int = textView.height - textView.paddingBottom - textView.paddingTop

                var sourceToInclude = sourceString
                val resultingText = SpannableStringBuilder(dest.replaceRange(dstart, dend, sourceString))

                val layout = textView.layout
                // Before the view has a layout, no check is made and the whole source is accepted.
                if (layout != null) {
                    // A DynamicLayout follows edits to resultingText, so the replace below updates
                    // lineCount and height without building a new layout.
                    val dynamicLayout = DynamicLayout(
                            resultingText, textPaint, layout.width,
                            layout.alignment, layout.spacingMultiplier, layout.spacingAdd, false)

                    while (sourceToInclude.isNotEmpty()) {
                        textPaint.textSize = textView.fitTextSize(resultingText.toString())

                        // A single line is always accepted, even if it is taller than the
                        // available height.
                        if (dynamicLayout.lineCount == 1 || dynamicLayout.height < availableHeight) {
                            break
                        }

                        sourceToInclude = sourceToInclude.dropLast(1)
                        resultingText.replace(0, resultingText.length, dest.replaceRange(dstart, dend, sourceToInclude))
                    }
                }
                sourceToInclude
            }
        }

        // Returning null tells Android to insert the source unchanged, and any other value
        // replaces the inserted text.
        return if (filteredText == sourceString) null else filteredText
    }
}
