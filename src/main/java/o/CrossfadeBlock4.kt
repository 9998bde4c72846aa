/*
 * An empty two-argument block, shared through IconCompatParcelizer, that does nothing but call
 * skipToGroupEnd when the changed flags and composer allow skipping.
 */
package o

import kotlin.jvm.internal.Lambda

class `CrossfadeKt$Crossfade$6$4` internal constructor() : Lambda<Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit {
	override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, changed: Int) {
		if ((changed and 11) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		}
	}

	companion object {
		@JvmField
		val IconCompatParcelizer = `CrossfadeKt$Crossfade$6$4`()
	}
}
