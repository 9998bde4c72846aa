/*
 * Casts each value to treeAsTokens and emits the String from AudioAttributesCompatParcelizer().
 * Null values and null results emit nothing.
 */
package com.prirero.android.models.block

import o.treeAsTokens

class LazyBlockDataLoad14TokensCollector(private val flow: o._narrow<String>) : o._narrow<Any?> {
    override suspend fun emit(value: Any?) {
        (value as treeAsTokens?)?.AudioAttributesCompatParcelizer()?.let { tokens ->
            flow.emit(tokens)
        }
    }
}
