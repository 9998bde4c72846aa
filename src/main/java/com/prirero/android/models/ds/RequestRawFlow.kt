/*
 * Turns a flow of nullable treeAsTokens values into a string flow by collecting the upstream
 * through a TokenStringCollector that wraps the string collector.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens

class RequestRawFlow(private val upstream: Flow<treeAsTokens?>):Flow<String>{
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TokenStringCollector(collector))
    }

}
