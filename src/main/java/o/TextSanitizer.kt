package o

import androidx.core.text.HtmlCompat

/** Makes plain text of a configured text that may hold markup; none gives an empty text. */
object TextSanitizer {
    @JvmStatic
    fun sanitize(text: String?): String = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
