/*
 * Jackson TypeReference for a string-keyed map of arbitrary values.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

internal class SignalPayloadTypeReference : TypeReference<Map<String, Any>>()
