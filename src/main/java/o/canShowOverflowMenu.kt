/*
 * Holds three Compose mutable states, all built by the same factory call with null as the second
 * argument. The first two start at the given initial state, and the third starts at false.
 */
package o

import androidx.compose.runtime.MutableState

class canShowOverflowMenu <S>(initialState: S)
{
    @JvmField
    val RemoteActionCompatParcelizer: MutableState<Any?> = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(initialState, null)

    @JvmField
    val AudioAttributesCompatParcelizer: MutableState<Any?> = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(initialState, null)

    internal val read: MutableState<Any?> = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null)
}
