package o

import com.prirero.android.models.navdoc.NavDoc

/**
 * Base class holding the navigation document read from the saved state.
 */
open class _decodeBase64<T : NavDoc>(savedStateHandle: `AndroidView_androidKt$AndroidView$2$3`) : `AndroidView_androidKt$AndroidView$3$valueProvider$1`() {

            /**
             * Null when "nav_doc" is absent. The cast is unchecked, so a value of the wrong type
             * fails only when it is used.
             */
            @JvmField
            var navDoc: T? = savedStateHandle.AudioAttributesCompatParcelizer.get("nav_doc") as T?

            init {
              // Constructed only for its effect on this instance
              _startString(this)
            }

}
