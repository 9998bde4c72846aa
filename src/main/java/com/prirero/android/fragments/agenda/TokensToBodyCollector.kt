/*
 * Passes on the write value of each response and silently drops null responses or null write
 * values.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as ApiResponse

class TokensToBodyCollector(private val collector: FlowCollector<String>) : FlowCollector<ApiResponse?> {
	override suspend fun emit(value: ApiResponse?) {
		value?.write?.let { collector.emit(it) }
	}
}
