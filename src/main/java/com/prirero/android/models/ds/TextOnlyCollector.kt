/*
 * Casts each value to Envelope and emits its AudioAttributesCompatParcelizer string downstream,
 * skipping null values and null strings.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector as Collector
import o.treeAsTokens as Envelope

class TextOnlyCollector(
    private val downstream: Collector<String>,
) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Envelope?)?.AudioAttributesCompatParcelizer()?.let { text -> downstream.emit(text) }
    }
}
