/*
 * Collects feature through ParcelableVolumeInfo; a returned throwable is passed as cause to
 * function, run on the collector.
 */
package o

import kotlinx.coroutines.flow.Flow

class getContentValueHandler<T>(private val feature: Flow<T>, private val function: suspend _narrow<T>.(cause: Throwable) -> Unit) : Flow<T> {
    override suspend fun collect(value: _narrow<T>) {
        ParcelableVolumeInfo.RemoteActionCompatParcelizer(feature, value)?.let { cause -> return value.function(cause) }
    }
}
