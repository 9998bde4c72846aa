package o

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Jackson type token for deserializing into a map of strings to values.
 */
class TokenTypeReference : TypeReference<Map<String, Any>>()
