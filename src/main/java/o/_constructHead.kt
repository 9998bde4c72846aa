/*
 * Holds one license entry read from JSON: name, text and components, each defaulting to empty.
 */
package o

import com.fasterxml.jackson.annotation.JsonProperty

data class _constructHead(
  @JsonProperty("name") private val name: String = "",
  @JsonProperty("text") @JvmField val text: String = "",
  @JsonProperty("components") @JvmField val components: List<JsonPointer> = listOf()
) {
  /**
   * Includes the private name, which has no public getter.
   */
  override fun toString(): String = "LicenseText(name=$name, text=$text, components=$components)"
}
