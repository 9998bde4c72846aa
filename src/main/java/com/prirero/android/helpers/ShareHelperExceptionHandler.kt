package com.prirero.android.helpers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import o._configAndWriteValue

class ShareHelperExceptionHandler(key: CoroutineExceptionHandler.Key):
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler
{
    // Uncaught coroutine failures are only logged; they are otherwise swallowed, not rethrown.
    override fun handleException(context:CoroutineContext, exception:Throwable) {
        _configAndWriteValue.read(exception)
    }
}
