// Stand-in for the helper the text-layout copy (o/TextLayoutUtil.kt) compares two TextOverflow
// values with: they are equal when the library's TextOverflow says so.
package o

import androidx.compose.ui.text.style.TextOverflow

object TextOverflowUtil {
    fun equal(a: TextOverflow, b: TextOverflow): Boolean = a == b
}
