package com.prirero.android.models.ds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.TokenNode

class TokenStringFlow(private val upstream: Flow<TokenNode?>)
    : Flow<String> {

    /**
     * Each collect re-collects upstream, filtering it through a fresh TokenCollector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TokenCollector(collector))
    }
}
