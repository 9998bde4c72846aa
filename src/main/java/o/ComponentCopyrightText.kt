package o

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Mapper for the licenses.json file located in assets
 */
data class ComponentCopyrightText(
    @JsonProperty("componentVersionSummary")
    private val components: JsonPointer,

    @JsonProperty("copyrightTexts")
    val copyrightTexts: List<String>,

    @JsonProperty("componentProjectName")
    val componentProjectName: String
)
