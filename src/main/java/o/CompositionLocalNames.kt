package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The copies build a dynamic local from a policy and a default factory, which is what
 * compositionLocalOf does (its class is internal to the runtime).
 */
fun <T> `FocusableKt$focusable$2$1`(
    policy: SnapshotMutationPolicy<T>,
    defaultFactory: () -> T
): ProvidableCompositionLocal<T> = compositionLocalOf(policy, defaultFactory)

/**
 * The shared policy object the copies cast to a typed policy: compositionLocalOf's default,
 * structural equality (the runtime keeps the object itself private).
 */
object `AndroidOverScrollKt$overScroll$1` {
    @JvmField
    val AudioAttributesCompatParcelizer: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
