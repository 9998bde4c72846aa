/*
 * Passes each value's write text downstream, and drops it when either the value or its text is
 * null.
 */
package com.prirero.android.models.agenda

import kotlinx.coroutines.flow.FlowCollector as Collector
import o.treeAsTokens as JsonTokens

internal class SlotsLoad14Collector2 constructor(private val downstream: Collector<String>): Collector<JsonTokens?> {
	override suspend fun emit(value: JsonTokens?) {
		val text = value?.write
		if (text != null) {
			downstream.emit(text)
		}
	}
}
