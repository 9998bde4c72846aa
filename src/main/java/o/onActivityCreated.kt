package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// Static local whose default value is produced by the isStateSaved$1 factory
private val LocalViewLifecycleOwner: ProvidableCompositionLocal<getViewLifecycleOwner> =
        staticCompositionLocalOf(`isStateSaved$1`.RemoteActionCompatParcelizer)

/**
 * Every call returns the same instance, created once when the file loads.
 */
fun localViewLifecycleOwner(): ProvidableCompositionLocal<getViewLifecycleOwner> =
        LocalViewLifecycleOwner
