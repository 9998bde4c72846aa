/*
 * Base for repository tasks: subclasses implement execute and get a repository and coroutine scope
 * from fixed defaults. They also get a handler that logs uncaught coroutine exceptions through
 * Timber. The companion parses notification JSON into NotificationContent, returning
 * UndefinedNotificationContent when reading fails.
 */
package o

import com.prirero.android.services.gcm.content.NotificationContent
import com.prirero.android.services.gcm.content.UndefinedNotificationContent
import com.prirero.android.utils.ObjectMapperFactory

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

abstract class ScopedRepository private constructor(
    val repository: EventRepository,
    val scope: CoroutineScope
) {
    constructor() : this(JsonToken.RatingCompat(), JsonToken.write)

    /**
     * Takes effect only when added to a coroutine's context; it logs the failure instead of
     * rethrowing it.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    abstract fun execute()

    private class ExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    companion object {
        fun parseNotification(contentString: String): NotificationContent<*> {
            return try {
                val parse = ObjectMapperFactory.getObjectMapper()
                    .readValue(contentString, NotificationContent::class.java)
                parse
            } catch (ex: IOException) {
                Timber.e(ex, "Unable to read json data.")
                UndefinedNotificationContent()
            }
        }
    }
}
