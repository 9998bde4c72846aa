/*
 * An empty two-argument block, shared through write, that only calls skipToGroupEnd when the flags
 * and composer permit it.
 */
package o

import kotlin.jvm.internal.Lambda

class `CrossfadeKt$Crossfade$6$1` internal constructor() : Lambda<Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit {
	override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, changed: Int) {
		// With changed = 2, 2 and 11 is 2, so it skips if composer.skipping; changed = 3 gives 3
		// and nothing happens.
		if ((changed and 11) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		}
	}

	companion object {
		@JvmField
		val write = `CrossfadeKt$Crossfade$6$1`()
	}
}
