/*
 * Passes the fixed key "agenda-filters-open" and the given list id to ReportToken.
 */
package o

internal class AgendaFiltersOpenEvent(listId: String) : ReportToken(
    "agenda-filters-open",
    listId)
