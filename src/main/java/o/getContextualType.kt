package o

import java.util.concurrent.CancellationException

import kotlin.DeprecationLevel

/**
 * Internal class that should not be used outside of the library.
 */
@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
interface getContextualType : kotlinx.coroutines.Job {

    /**
     * Returns the cancellation exception.
     */
    fun MediaDescriptionCompat(): CancellationException?
}
