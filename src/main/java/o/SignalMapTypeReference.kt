package o

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type references for object mapping
 */
internal class SignalMapTypeReference : TypeReference<Map<String, Any>>()
