/*
 * Jackson type token whose subclass keeps Map<String, Any?> available at runtime for generic
 * decoding.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

internal class MapTypeReference : TypeReference<Map<String, Any?>>()
