package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import o.DeserializationFeature

/**
 * Wraps source so that each String it emits reaches flow already parsed into typeRef.
 */
class LazyBlockDataLoad10(
    private val source: DeserializationFeature<Any?>,
    private val typeRef: TypeReference<Any>
) : DeserializationFeature<Any?> {
    override suspend fun collect(flow: o._narrow<Any?>) {
        source.collect(LazyBlockDataLoad10Collector(flow, typeRef))
    }
}
