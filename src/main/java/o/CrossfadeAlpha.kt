/*
 * Computes a spacing float and a padding value of type tail once, at companion initialization; the
 * two static getters return those stored values.
 */
package o

class `CrossfadeKt$Crossfade$4$1$alpha$2` private constructor() {
	companion object {
		@JvmField
		val AudioAttributesCompatParcelizer = `CrossfadeKt$Crossfade$4$1$alpha$2`()

		private val spacing: Float = AutofillType.IconCompatParcelizer(4.0f)

		/**
		 * Assigned in the init block, before any getter can read it.
		 */
		private val contentPadding: tail

		init {
			AutofillType.IconCompatParcelizer(8.0f)
			contentPadding = LifecycleCamera.RemoteActionCompatParcelizer(
				`CrossfadeKt$Crossfade$3$1`.read(), 0.0f,
				`CrossfadeKt$Crossfade$3$1`.read(), 0.0f, 10
			)
		}

		@JvmStatic
		fun RemoteActionCompatParcelizer(): Float = spacing

		@JvmStatic
		fun write(): tail = contentPadding
	}
}
