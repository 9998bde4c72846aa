/*
 * Forwards each emitted string, parsed by the shared mapper into reference's map type, to the
 * wrapped collector; a parse exception propagates to whoever collects.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as RemoteDataSource

class RetypedDecodeCollector(private val collector: FlowCollector<Map<String, *>>, private val reference: TypeReference<Map<String, *>>) : FlowCollector<String> {
	override suspend fun emit(value: String) {
		collector.emit(RemoteDataSource.mapper.readValue(value, reference))
	}
}
