package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class `reportUnexpectedEOF$18$2`(
    private val write: reportStrangeStream.write,
    private val eof: reportUnexpectedEOF,
    private val state: `HoverableKt$hoverable$2`<Boolean>,
    private val function: Function1<String, Unit>,
    private val i: Int
) : Lambda<Unit>(3), Function3<skipChildren, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit> {

    /**
     * Kotlin binds this as ((p3 and 0x51) xor 0x10) == 0. For example, p3 = 0x10 skips and 0x11
     * does not.
     */
    override fun invoke(p1: skipChildren, p2: `ClickableKt$clickable$4$gesture$1$2`, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (p3 and 0x51 xor 0x10 == 0 && p2.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            p2.`_access$001`()
        } else {
            // The cast checks only Iterable, so every element must be a String. An empty list
            // emits no options.
            val items = write.RemoteActionCompatParcelizer as Iterable<String>
            for (option in items) {
                // This key and the closing MediaBrowserCompat$CustomActionResultReceiver call run
                // once per option and must stay paired.
                p2.read(-3686552)
                val stateChanged = p2.read(state)
                val functionChanged = p2.read(function)
                var onClick = p2.`MediaSessionCompat$QueueItem`()
                // Remember the click handler until its inputs change
                if (stateChanged || functionChanged || onClick === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                    // Every option stores the same kind of handler over the shared state and
                    // function.
                    onClick = `reportUnexpectedEOF$18$2$1$1$1`(function, state)
                    p2.AudioAttributesCompatParcelizer(onClick)
                }
                p2.`MediaBrowserCompat$CustomActionResultReceiver`()
                // Only bits 0x380 of i are forwarded.
                eof.RemoteActionCompatParcelizer(option, onClick as Function1<String, Unit>, p2, i and 0x380)
            }
        }
    }

}
