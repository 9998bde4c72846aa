/*
 * Presents a flow of nullable token values as a String flow, routing every collect call through a
 * new TokenTextCollector.
 */
package com.prirero.android.models.agenda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as JsonTokens

class TokenTextFlow(
    private val upstream: Flow<JsonTokens?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TokenTextCollector(collector))
    }
}
