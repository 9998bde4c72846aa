package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as TokenNode

// Thin wrapper for TokenNode stream to access token
class TokenCollector(private val downstream: FlowCollector<String>)
    : FlowCollector<TokenNode?> {

    /**
     * Null nodes and nodes without an access token are dropped, so downstream only ever receives
     * non-null strings.
     */
    override suspend fun emit(value: TokenNode?) {
        value?.AudioAttributesCompatParcelizer()?.let {
            downstream.emit(it)
        }
    }
}
