/*
 * A shared zero-argument function, kept in RemoteActionCompatParcelizer, whose invoke returns the
 * default selection colors from `CrossfadeKt$Crossfade$1`.
 */
package o

import kotlin.jvm.internal.Lambda

// Default factory of the colors local.
class `CrossfadeKt$Crossfade$1$1` internal constructor() : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return `CrossfadeKt$Crossfade$1`.write()
    }

    companion object {
        @JvmField
        val RemoteActionCompatParcelizer = `CrossfadeKt$Crossfade$1$1`()
    }
}
