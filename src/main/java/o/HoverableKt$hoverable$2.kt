package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf under the name the code uses; a null policy is the default one. */
fun <T> AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(value: T, policy: SnapshotMutationPolicy<T>?): MutableState<T> =
    mutableStateOf(value, policy ?: structuralEqualityPolicy())
