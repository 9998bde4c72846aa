package o

fun Map<String, Any>?.serializeResponse(): String? {
    // A null map, or a missing or null "response", returns null instead of JSON.
    val result = this?.get("response") ?: return null
    // Row lists, either bare or under "rows", are flattened before serializing
    val data = when (result) {
        is Map<*, *> -> {
            val rows = result["rows"]
            when {
                // Only the rows list is serialized; the map's other keys are dropped.
                rows is List<*> -> EventRepository.mergeDocs(rows)
                else -> result
            }
        }
        is List<*> -> EventRepository.mergeDocs(result)
        else -> result
    }
    return EventRepository.read().writeValueAsString(data)
}
