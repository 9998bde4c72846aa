// Stand-in for compose animation-core's DecayAnimationSpec as o/ValueConverter.kt implements it, under the copy's name
// for vectorize and its converter type (o/getContentInsetStartWithNavigation.kt). Written from that override; the
// served DecayAnimationSpec's vectorize hands on to it, so the copy serves where Compose asks for a decay spec.
package o

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec

interface measureChildConstrained<T> : DecayAnimationSpec<T> {
    /** The decay for values of type T, as vectors of type V. */
    fun <V : AnimationVector> RemoteActionCompatParcelizer(typeConverter: getContentInsetStartWithNavigation<T, V>): VectorizedDecayAnimationSpec<V>

    override fun <V : AnimationVector> vectorize(typeConverter: TwoWayConverter<T, V>): VectorizedDecayAnimationSpec<V> =
        RemoteActionCompatParcelizer(object : getContentInsetStartWithNavigation<T, V> {
            override fun AudioAttributesCompatParcelizer(): (T) -> V = typeConverter.convertToVector

            override fun read(): (V) -> T = typeConverter.convertFromVector
        })
}
