/*
 * Builds a three-argument composable function once, when the object is first used. The getter
 * below returns that same instance on every call. The wrapped lambda draws nothing, and at most
 * tells the composer to skip to the end of its group.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function3

object inObject {
    private var composableBlock: Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>

    init {
        val block: getLifecycleOwner.(`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit = { composer, changed ->
            // Nothing changed and the composer is skipping: skip to the end of the group
            if ((changed and 0x51 xor 0x10) == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
                composer.`_access$001`()
            }
        }
        // The wrapper is created with this fixed key and a false flag. write then stores the block
        // inside it.
        val lambda = `ScrollExtensionsKt$animateScrollBy$1`(-985533483, false)
        lambda.write(block)
        @Suppress("UNCHECKED_CAST")
        composableBlock = lambda as Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>
    }

    @JvmStatic
    fun RemoteActionCompatParcelizer(): Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit> = composableBlock
}
