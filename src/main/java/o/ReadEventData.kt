/*
 * Loads the entry for eid and sel through a new factory loader; null passes through.
 */
package o

suspend fun EventRepository.readEventData(eid: String, sel: String): Map<String, Any>? {
    val digest = dataSource.factory()

    @Suppress("UNCHECKED_CAST")
    return digest.load(eid, sel) as Map<String, Any>?
}
