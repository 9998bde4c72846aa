/*
 * Casts each incoming value to TokenResponse and forwards its AudioAttributesCompatParcelizer()
 * result downstream.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as TokenResponse

internal class ReloadTokenCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val token = (value as TokenResponse?)?.AudioAttributesCompatParcelizer()
        // Null inputs and null results are dropped, so downstream sees only non-null strings.
        if (token != null) {
            collector.emit(token)
        }
    }
}
