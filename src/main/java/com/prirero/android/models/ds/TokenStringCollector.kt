/*
 * Forwards the write value of each non-null item; null items, or a null write, are skipped without
 * emitting.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as TokenResponse

class TokenStringCollector(private val collector: FlowCollector<String>) : FlowCollector<TokenResponse?> {

	override suspend fun emit(value: TokenResponse?) {
		value?.write?.also {
			collector.emit(it)
		}
	}
}
