/*
 * Adapts an untyped upstream flow into a flow of CalendarInfo by collecting it through a
 * ReadValueCollector built from the downstream collector and the type reference.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarInfoFlow(
    private val source: Flow<Any?>,
    private val typeRef: TypeReference<CalendarInfo>
) : Flow<CalendarInfo> {
    override suspend fun collect(collector: FlowCollector<CalendarInfo>) {
        // Each collect call starts a fresh collection of the source with a new wrapper.
        source.collect(ReadValueCollector(collector, typeRef))
    }
}
