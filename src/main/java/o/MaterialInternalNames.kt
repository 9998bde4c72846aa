@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.FabPlacement
import androidx.compose.material.LocalFabPlacement
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

/**
 * compose material's FabPlacement (internal) under the nested name o/BottomBarPlaceablesLambda.kt uses
 * (`ButtonKt$Button$2$1.write`).
 */
internal object `ButtonKt$Button$2$1` {
    internal typealias write = FabPlacement
}

/** compose material's ScaffoldKt facade under the name the copies use: its LocalFabPlacement (internal). */
internal object `TransitionKt$createTransitionAnimation$1` {
    /** The local through which the scaffold hands the FAB placement to the bottom bar (o/BottomBarPlaceablesLambda.kt). */
    @JvmStatic
    fun IconCompatParcelizer(): ProvidableCompositionLocal<FabPlacement?> = LocalFabPlacement
}

/** compose material's AppBarKt facade under the name the copies use. */
object `CrossfadeKt$Crossfade$3$1` {
    /**
     * The app bars' horizontal padding in dp (AppBarHorizontalPadding, private in the library), which
     * o/CrossfadeAlpha.kt (a copy of AppBarDefaults) puts at both sides of its content padding: read from
     * the served AppBarDefaults.ContentPadding, which the library builds from that same value.
     */
    @JvmStatic
    fun read(): Float = AppBarDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr).value
}
