/*
 * Wraps a three-argument content block together with an alpha spec of type tail and its changed
 * flags. When invoked and not skipped, it builds a keyed inner block from those three values. It
 * then passes that block to VectorConvertersKt$IntToVector$1, along with a value taken from
 * SuspendAnimationKt$animate$6.
 */
package o

import kotlin.jvm.internal.Lambda

internal class `CrossfadeKt$Crossfade$4$1$1$1_`(
	private val alphaSpec: tail,
	private val content: (getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
	private val changed: Int
) : Lambda<Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit {
	override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, flags: Int) {
		// Skip when the inputs are unchanged and the composer allows skipping
		if ((flags and 11) == 2 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
			composer.`_access$001`()
		} else {
			// The inner block captures alphaSpec, content and changed, so each non-skipped call
			// rebuilds it from the same constructor values.
			`VectorConvertersKt$IntToVector$1`.AudioAttributesCompatParcelizer(
				`SuspendAnimationKt$animate$6`.AudioAttributesCompatParcelizer(composer).write,
				AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(
					composer,
					-819891337,
					`CrossfadeKt$Crossfade$4$1$1$1_$1`(alphaSpec, content, changed)
				) as (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,

				composer, 48
			)
		}
	}
}
