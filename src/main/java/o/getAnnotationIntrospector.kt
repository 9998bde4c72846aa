package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A job's completion handler that resumes the waiting continuation, whatever the cause. */
class getAnnotationIntrospector(private val config: Continuation<Unit>) : (Throwable?) -> Unit {
    /**
     * cause is ignored, and read(e) below does the same work whatever the throwable is.
     */
    override fun invoke(cause: Throwable?) {
        config.resume(Unit)
    }

    fun read(e: Throwable) {
        config.resume(Unit)
    }
}
