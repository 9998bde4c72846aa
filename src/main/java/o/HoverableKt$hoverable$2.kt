package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's MutableState under the name the code uses (which it writes without a type argument). */
typealias `HoverableKt$hoverable$2` = MutableState<Any?>

/** mutableStateOf under the name the code uses; a null policy is the default one. */
fun <T> AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(value: T, policy: SnapshotMutationPolicy<T>?): MutableState<T> =
    mutableStateOf(value, policy ?: structuralEqualityPolicy())
