@file:JvmName("showOverflowMenu")

package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy

/** Shared local whose default value is a new [`SizeModifier$measure$1`.RemoteActionCompatParcelizer]. */
@Suppress("UNCHECKED_CAST")
private val providedLocal: ProvidableCompositionLocal<`SizeModifier$measure$1`.RemoteActionCompatParcelizer> =
    `FocusableKt$focusable$2$1`(
        `AndroidOverScrollKt$overScroll$1`.AudioAttributesCompatParcelizer
            as SnapshotMutationPolicy<`SizeModifier$measure$1`.RemoteActionCompatParcelizer>,
        { `SizeModifier$measure$1`.RemoteActionCompatParcelizer() }
    )

/**
 * Every call returns the same shared local; its default factory builds a new object each time it
 * runs rather than reusing one.
 */
fun providedLocal(): ProvidableCompositionLocal<`SizeModifier$measure$1`.RemoteActionCompatParcelizer> =
    providedLocal
