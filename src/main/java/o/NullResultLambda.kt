/*
 * A shared zero-argument function whose every call returns null.
 */
package o

import kotlin.jvm.internal.Lambda

object NullResultLambda : Lambda<kotlin.Nothing?>(0), () -> kotlin.Nothing? {
    override fun invoke(): kotlin.Nothing? {
        return null
    }
}
