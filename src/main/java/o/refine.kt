package o

import kotlinx.coroutines.flow.Flow

/**
 * Passes on only the non-null values of [feature].
 */
class refine(
    private val feature: Flow<Any?>
) : Flow<Any?> {
    /**
     * Wraps the collector so null values never reach it. An all-null source emits nothing.
     */
    override suspend fun collect(collector: _narrow<Any?>) {
        feature.collect(refineCollector(collector))
    }
}
