/*
 * Holds one composition local that uses structural equality, so an equal provided value does not
 * invalidate readers, and whose default is a new RemoteActionCompatParcelizer.
 */
@file:JvmName("showOverflowMenu")

package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Shared local whose default value is a new [`SizeModifier$measure$1`.RemoteActionCompatParcelizer]. */
private val providedLocal: ProvidableCompositionLocal<`SizeModifier$measure$1`.RemoteActionCompatParcelizer> =
    compositionLocalOf(
        structuralEqualityPolicy(),
        { `SizeModifier$measure$1`.RemoteActionCompatParcelizer() }
    )

/**
 * Returns the same shared instance on every call, so providers and readers match on one key.
 */
fun providedLocal(): ProvidableCompositionLocal<`SizeModifier$measure$1`.RemoteActionCompatParcelizer> =
    providedLocal
