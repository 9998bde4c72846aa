/*
 * Each constructor fixes one of three event names and forwards the list id, status, filters or
 * query to ReportToken.
 */
package o

open class AgendaFilterToken : ReportToken {
    constructor(listId: String) : super("agenda-filters-clear", listId)
    constructor(listId: String, status: Boolean, filters: String?) : super("agenda-filters-close", listId, status, filters)
    constructor(listId: String, query: String, filters: String?) : super("agenda-search", listId, null, filters, query)
}
