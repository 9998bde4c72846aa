package o

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclassing keeps the Map<String, Any?> type argument visible to Jackson at runtime.
 */
class MapTypeReference : TypeReference<Map<String, Any?>>()
