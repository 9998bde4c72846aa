package com.prirero.android.fragments.agenda

import com.prirero.android.models.navdoc.AgendaNavDoc

/** What an agenda day page asks of the agenda screen that holds it. */
interface AgendaProvider {
    fun getAgendaNavDoc(): AgendaNavDoc
    fun getFilters(): List<Map<String, Any>>?
    fun getSearchText(): String?
    val emptyStateData: AgendaNavDoc.EmptyStateData
    fun getLastNarrowingTimestamp(): Long
    val numberOfDays: Int
    fun getCalendarIndices(): ArrayList<Int>
    /** The request key of the first page of the calendar day at this index. */
    fun getFirstPage(position: Int): Map<String, Any>
}
