package com.prirero.android.models.ds

import o.Collector
import o.Envelope

class TextOnlyCollector(
    private val downstream: Collector<String>,
) : Collector<Any?> {
    /**
     * Null envelopes or envelopes without text are dropped; non-Envelope values throw
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        (value as Envelope?)?.text()?.let { text -> downstream.emit(text) }
    }
}
