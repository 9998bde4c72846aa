/*
 * Performs a POST through a new ApiClient with the stored endpoint, body, headers and cache flag,
 * then parses the response with typeRef. Unlike LazyBlockDataLoad11, request and parse failures
 * propagate to the caller.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import o.EventRepository

class LazyBlockDataLoad13(
    private val escapeSequence: EventRepository,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any?>,
    private val additionalHeaders: Map<String, Any?>,
    private val cache: Boolean,
    private val typeRef: TypeReference<Any>
) {
    /**
     * Emits exactly one value, read from the response text with readValue.
     */
    suspend operator fun invoke(flow: o._narrow<Any?>) {
        // A non-null result that is not a String throws ClassCastException here, before anything
        // is emitted.
        val result = ApiClient(escapeSequence).request(
            "POST",
            endpoint,
            bodyWithRequiredParams,
            additionalHeaders,
            cache
        ) as String?
        return flow.emit(
            EventRepository.read().readValue(result, typeRef)
        )
    }
}
