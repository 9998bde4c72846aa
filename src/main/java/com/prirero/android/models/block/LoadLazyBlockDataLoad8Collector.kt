/*
 * Forwards the string that AudioAttributesCompatParcelizer() returns for each value, and emits
 * nothing when the value or that result is null.
 */
package com.prirero.android.models.block

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as Tokens

class LoadLazyBlockDataLoad8Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<Tokens?> {
    override suspend fun emit(value: Tokens?) {
        value?.AudioAttributesCompatParcelizer()?.let { token -> collector.emit(token) }
    }
}
