/*
 * Parses each emitted string with the shared mapper into reference's map type and forwards it; a
 * parse failure throws, so nothing is forwarded.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as RemoteDataSource

class DecodeCollector(private val collector: FlowCollector<Map<String, *>>,
							  private val reference: TypeReference<Map<String, *>>) : FlowCollector<String> {

	override suspend fun emit(value: String) {
		collector.emit(RemoteDataSource.mapper.readValue(value, reference))
	}
}
