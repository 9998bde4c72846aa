/*
 * Turns a flow of nullable Tokens into a flow of strings by wrapping the downstream collector when
 * collection starts.
 */
package com.prirero.android.models.block

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as Tokens

class LoadLazyBlockDataLoad8(
    private val flow: Flow<Tokens?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(LoadLazyBlockDataLoad8Collector(collector))
    }
}
