/*
 * Forwards each token value's write text downstream, silently skipping null values and null text.
 * A non-null value of another type makes the cast throw.
 */
package com.prirero.android.models.agenda

import kotlinx.coroutines.flow.FlowCollector
import o.treeAsTokens as JsonTokens

class TokenTextCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val text = (value as JsonTokens?)?.write
        if (text != null) {
            downstream.emit(text)
        }
    }
}
