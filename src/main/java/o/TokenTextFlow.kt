/*
 * Maps another flow's items to their write text through TokenTextEmitter, dropping nulls.
 */
package o

import kotlinx.coroutines.flow.Flow

internal class TokenTextFlow(
    private val feature: Flow<*>,
) : Flow<String> {
    override suspend fun collect(collector: _narrow) = feature.collect(TokenTextEmitter(collector))
}
