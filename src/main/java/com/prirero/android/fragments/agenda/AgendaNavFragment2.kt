/*
 * Parses each element of an untyped flow into CalendarInfo through the shared mapper.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import o.ApiClient

/**
 * Elements must be Strings; any other element throws ClassCastException and fails the flow.
 */
fun Flow<*>.asTypedFlow(typeRef: TypeReference<CalendarInfo>): Flow<CalendarInfo> =
   map { it as String }
      .map { ApiClient.mapper.readValue(it, typeRef) }
