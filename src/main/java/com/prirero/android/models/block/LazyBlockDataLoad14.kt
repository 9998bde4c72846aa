package com.prirero.android.models.block

import o.DeserializationFeature

/**
 * Emits only the non-null Strings extracted from each treeAsTokens that source produces.
 */
class LazyBlockDataLoad14(
    private val source: DeserializationFeature<Any?>
) : DeserializationFeature<String> {
    override suspend fun collect(flow: o._narrow<String>) {
        source.collect(LazyBlockDataLoad14TokensCollector(flow))
    }
}
