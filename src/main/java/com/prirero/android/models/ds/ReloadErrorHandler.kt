/*
 * Logs the given throwable through Timber and emits nothing to the collector.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
private class ReloadErrorHandler<T> {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<T?>, e: Throwable) {
        return Timber.e(e)
    }
}
