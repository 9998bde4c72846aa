package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as RemoteDataSource

class PostRequestDecode(private val sequence: RemoteDataSource,
								private val endpoint: String,
								private val bodyWithRequiredParams: Map<String, Any?>,
								private val additionalHeaders: Map<String, Any?>,
								private val cache: Boolean,
								private val typeRef: TypeReference<*>) {

	suspend fun collect(collector: FlowCollector<Any?>) {
		val s = sequence.request(
			method = "POST",
			endpoint = endpoint,
			params = bodyWithRequiredParams,
			additionalHeaders = additionalHeaders,
			cache = cache
		)
		// readValue reads the response text into typeRef's type; if the shape does not fit
		// it throws, and nothing is emitted.
		val decoded = RemoteDataSource.mapper.readValue(s, typeRef)
		collector.emit(decoded)
	}
}
