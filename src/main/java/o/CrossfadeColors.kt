package o

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

// Holds the default colors and the local that hands them out unless a caller provides its own.
object `CrossfadeKt$Crossfade$1` {
    /**
     * Created with the shared default factory, so a read without a provider ends up at write() and
     * gets defaultColors.
     */
    private val localColors: ProvidableCompositionLocal<TextSelectionColors> =
        compositionLocalOf(
            structuralEqualityPolicy(),
            `CrossfadeKt$Crossfade$1$1`.RemoteActionCompatParcelizer as Function0<TextSelectionColors>
        )

    private val defaultColors: TextSelectionColors

    init {
        // The ARGB value 0xFF4286F4; the background is the same color at 40 % alpha.
        val primary = Color(4282550004L)
        val primaryFaded = primary.copy(alpha = 0.4f)
        defaultColors = TextSelectionColors(primary, primaryFaded)
    }

    @JvmStatic
    fun write(): TextSelectionColors {
        return defaultColors
    }

    @JvmStatic
    fun read(): ProvidableCompositionLocal<TextSelectionColors> {
        return localColors
    }
}
