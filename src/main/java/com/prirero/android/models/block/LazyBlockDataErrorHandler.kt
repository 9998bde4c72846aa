package com.prirero.android.models.block

import timber.log.Timber
class LazyBlockDataErrorHandler {
    /**
     * The flow argument is never used. The error is only handed to Timber.e, so
     * nothing is emitted.
     */
    suspend operator fun invoke(flow: o._narrow<Any?>, e: Throwable) {
        Timber.e(e)
    }
}
