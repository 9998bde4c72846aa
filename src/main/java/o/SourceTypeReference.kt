/*
 * Jackson type token for deserializing into a map of strings to values.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

class SourceTypeReference : TypeReference<Map<String, Any>>()
