/*
 * Wraps a string flow so that collecting it collects the source through DecodeCollector, giving
 * one parsed map per string, in the same order.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecodeFlow(private val flow: Flow<String>,
						 private val reference: TypeReference<Map<String, *>>) : Flow<Map<String, *>> {

	override suspend fun collect(collector: FlowCollector<Map<String, *>>) {
		flow.collect(DecodeCollector(collector, reference))
	}
}
