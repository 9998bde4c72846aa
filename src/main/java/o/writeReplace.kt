/*
 * Turns on remove-on-cancel for a ScheduledThreadPoolExecutor through reflection, looking the
 * method up once when the object initialises and keeping null if that lookup throws.
 * trySetRemoveOnCancelPolicy reports true only after a successful invoke.
 */
package o

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

object writeReplace {
    private val removeOnCancelMethod: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    } catch (ex: Throwable) {
        // Method not available on this runtime
        null
    }

    /**
     * An implementation of setRemoveOnCancelPolicy calling a ScheduledThreadPoolExecutor
     * method (if available).
     *
     * @see ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy
     */
    @JvmStatic
    fun trySetRemoveOnCancelPolicy(executor: Executor): Boolean {
        try {
            // Any other kind of Executor, a null method or an exception from invoke all yield
            // false.
            val scheduledExecutor = executor as? ScheduledThreadPoolExecutor ?: return false
            val method = removeOnCancelMethod ?: return false
            method.invoke(scheduledExecutor, true)
            return true
        } catch (ex: Throwable) {
            return false
        }
    }
}
