/*
 * Builds four holder objects once, at companion initialization, each constructed with its own
 * integer key and false and given one of the four block singletons through write. The holders are
 * then cast to function types and handed out unchanged by four static getters, so every caller
 * shares the same instances.
 */
package o

class `CrossfadeKt$Crossfade$6` {
	companion object {
		@JvmField
		val write = `CrossfadeKt$Crossfade$6`()

		private val block1: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

		private val block2: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

		private val block3: (`VectorConvertersKt$FloatToVector$1`, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

		private val block4: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

		init {
			// Each block is wrapped in a keyed composable lambda holder
			val lambda1 = `ScrollExtensionsKt$animateScrollBy$1`(-985535855, false)
			// The getters return this holder, cast, rather than the block singleton itself, so
			// callers run whatever block it was given here.
			lambda1.write(`CrossfadeKt$Crossfade$6$1`.write)
			block1 = lambda1 as (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

			val lambda2 = `ScrollExtensionsKt$animateScrollBy$1`(-985535811, false)
			lambda2.write(`CrossfadeKt$Crossfade$6$2`.write)
			block2 = lambda2 as (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

			// The only three-argument block; it takes a VectorConvertersKt$FloatToVector$1 target
			// ahead of the composer and flags.
			val lambda3 = `ScrollExtensionsKt$animateScrollBy$1`(-985535107, false)
			lambda3.write(`CrossfadeKt$Crossfade$6$3`.read)
			block3 = lambda3 as (`VectorConvertersKt$FloatToVector$1`, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit

			val lambda4 = `ScrollExtensionsKt$animateScrollBy$1`(-985535036, false)
			lambda4.write(`CrossfadeKt$Crossfade$6$4`.IconCompatParcelizer)
			block4 = lambda4 as (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit
		}

		@JvmStatic
		fun AudioAttributesCompatParcelizer(): (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit = block1

		@JvmStatic
		fun RemoteActionCompatParcelizer(): (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit = block2

		/**
		 * Getter names do not follow field order: read returns block4 and write returns block3.
		 */
		@JvmStatic
		fun read(): (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit = block4

		@JvmStatic
		fun write(): (`VectorConvertersKt$FloatToVector$1`, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit = block3
	}
}
