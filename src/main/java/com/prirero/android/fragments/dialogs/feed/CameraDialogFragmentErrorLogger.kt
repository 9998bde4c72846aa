/*
 * Logs any uncaught coroutine exception it receives through Timber at error level and does nothing
 * else; it is registered under whatever key the caller passes in.
 */
package com.prirero.android.fragments.dialogs.feed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CameraDialogFragmentErrorLogger(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
