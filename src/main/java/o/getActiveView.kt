/*
 * A DisposableHandle that also yields a Job and accepts a Throwable, returning a Boolean; using it
 * in Kotlin is a compile error.
 */
package o

import kotlin.DeprecationLevel
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
interface getActiveView : DisposableHandle {
    fun IconCompatParcelizer(): Job
    fun IconCompatParcelizer(throwable: Throwable): Boolean
}
