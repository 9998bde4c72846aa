/*
 * Turns a flow of nullable responses into a flow of body strings by sending each one through
 * TokensToBodyCollector, which skips nulls.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as ApiResponse

class TokensToBodyFlow(private val feature: Flow<ApiResponse?>) : Flow<String>  {
	override suspend fun collect(collector: FlowCollector<String>) = feature.collect(TokensToBodyCollector(collector))
}
