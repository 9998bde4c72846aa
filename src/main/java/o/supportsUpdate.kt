/*
 * Holds one shared, empty array of unit continuations.
 */
package o

import kotlin.coroutines.Continuation

public object supportsUpdate {
    @JvmField
    public val AudioAttributesCompatParcelizer: Array<Continuation<Unit>> = arrayOf()
}
