package o

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for Jackson deserialization.
 */
class MapTypeReference internal constructor() : TypeReference<Map<String, String>>()
