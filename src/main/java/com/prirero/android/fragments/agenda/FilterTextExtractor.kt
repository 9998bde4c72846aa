/*
 * Casts each upstream value to the aliased response type and forwards its write property
 * downstream; a null value or null write is skipped.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as ResponseWrapper

internal class FilterTextExtractor(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val bod = value as ResponseWrapper?
        val body = bod?.write
        if (body != null) {
            collector.emit(body)
        }
    }
}
