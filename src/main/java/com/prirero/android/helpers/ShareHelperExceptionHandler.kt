/*
 * Coroutine exception handler that logs every uncaught exception reaching it through Timber,
 * registered under whichever key the constructor receives.
 */
package com.prirero.android.helpers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
class ShareHelperExceptionHandler(key: CoroutineExceptionHandler.Key):
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler
{
    override fun handleException(context:CoroutineContext, exception:Throwable) {
        Timber.e(exception)
    }
}
