/*
 * Type token that makes Jackson decode JSON into a list of string-keyed maps.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

internal class ValueListTypeReference : TypeReference<List<Map<String, Any?>>>()
