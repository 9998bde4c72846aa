/*
 * Maps a nullable-item flow to strings by collecting the source through TokenStringCollector, so
 * only non-null write values come through.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as TokenResponse

class TokenStringFlow(private val flow: Flow<TokenResponse?>) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		flow.collect(TokenStringCollector(collector))
	}
}
