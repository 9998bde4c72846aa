/*
 * Adapts the nullable token flow into a string flow by collecting upstream through
 * SlotsLoad14Collector2, so nothing runs until downstream collects.
 */
package com.prirero.android.models.agenda

import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.Flow
import o.treeAsTokens as JsonTokens

internal class SlotsLoad14Flow2 constructor(private val upstream: Flow<JsonTokens?>): Flow<String> {
	override suspend fun collect(collector: Collector<String>) {
		upstream.collect(SlotsLoad14Collector2(collector))
	}
}
