/*
 * Gets an object from _updateTokenLocation(listId), passes it to the parent's write, then fills in
 * the optional values.
 */
package o

open class ReportErrorToken(agendaFilterEventName: String, private val listId: String, private val hasBeenApplied: Boolean? = null,
                            private val filters: String? = null, private val query: String? = null) : _startNullToken(agendaFilterEventName) {
    init {
        _updateTokenLocation(listId).apply {
            super.write(this)
            // These assignments run after write, and null arguments leave their fields untouched.
            hasBeenApplied?.let { this.hasBeenApplied = it }
            filters?.let { this.filters = it }
            query?.let { this.query = it }
        }
    }
}
