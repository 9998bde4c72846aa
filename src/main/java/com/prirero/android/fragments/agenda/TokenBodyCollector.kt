/*
 * Unwraps each response wrapper to its write payload and forwards that payload downstream as a
 * string.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as ResponseWrapper

class TokenBodyCollector(
        private val collector: FlowCollector<String>
) : FlowCollector<ResponseWrapper?> {

    override suspend fun emit(value: ResponseWrapper?) {
        val payload = value?.write
        // Null wrappers and wrappers with a null payload are dropped, so nothing is emitted for
        // them.
        if (payload != null)
            collector.emit(payload)
    }
}
