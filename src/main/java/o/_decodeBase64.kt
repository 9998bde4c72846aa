package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prirero.android.models.navdoc.NavDoc

/**
 * Base class holding the navigation document read from the saved state.
 */
open class _decodeBase64<T : NavDoc>(savedStateHandle: SavedStateHandle) : ViewModel() {

            /**
             * Null when "nav_doc" is absent. The cast is unchecked, so a value of the wrong type
             * fails only when it is used.
             */
            @JvmField
            var navDoc: T? = savedStateHandle.get<Any>("nav_doc") as T?

            init {
              // Constructed only for its effect on this instance
              NavEvent(this)
            }

}
