/*
 * Reusable Jackson type token for a list of string-keyed maps.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

class SearchResultTypeReference : TypeReference<List<Map<String, Any>>>()
