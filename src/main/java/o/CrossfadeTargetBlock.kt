/*
 * A shared three-argument block that adds target bits to the incoming flags, then either skips or
 * forwards the target to TransitionKt$updateTransition$2.write with the low flag bits.
 */
package o

import kotlin.jvm.internal.Lambda

class `CrossfadeKt$Crossfade$6$3` internal constructor() : Lambda<Unit>(3),
	(`VectorConvertersKt$FloatToVector$1`, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit {
	override fun invoke(target: `VectorConvertersKt$FloatToVector$1`, composer: `ClickableKt$clickable$4$gesture$1$2`, changed: Int) {
		var tmp0_flags = changed
		if ((changed and 14) == 0) {
			// When changed and 14 is 0, this sets 4 if composer.read(target) returns true,
			// otherwise 2.
			tmp0_flags = tmp0_flags or (if (composer.read(target)) 4 else 2)
		}
		if ((tmp0_flags and 91) == 18 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
			composer.`_access$001`()
		} else {
			// tmp0_flags and 14 passes on only the target's bits.
			`TransitionKt$updateTransition$2`.write(target, null, null, composer, tmp0_flags and 14, 6)
		}
	}

	companion object {
		@JvmField
		val read = `CrossfadeKt$Crossfade$6$3`()
	}
}
