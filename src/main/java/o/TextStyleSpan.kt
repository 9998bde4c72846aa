package o

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * CharacterStyle adaption for setting underline and strikethrough of a text span.
 */
public class `Updater$init$1`(
    private val underline: Boolean,
    private val strikethrough: Boolean,
) : CharacterStyle() {
    /**
     * Both flags are always assigned, so a false value clears underline or strikethrough set
     * before this span.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
        textPaint.isStrikeThruText = strikethrough
    }
}
