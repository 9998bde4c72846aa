package com.prirero.android.models.block

import o._configAndWriteValue

class LazyBlockDataErrorHandler {
    /**
     * The flow argument is never used. The error is only handed to _configAndWriteValue.read, so
     * nothing is emitted.
     */
    suspend operator fun invoke(flow: o._narrow<Any?>, e: Throwable) {
        _configAndWriteValue.read(e)
    }
}
