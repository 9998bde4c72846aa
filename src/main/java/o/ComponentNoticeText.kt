package o

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Mapper for the licenses.json file located in assets
 */
data class ComponentNoticeText(
    @JsonProperty("componentVersionSummary")
    private val components: JsonPointer,

    @JsonProperty("noticeText")
    val noticeText: String,

    @JsonProperty("componentProjectName")
    val componentProjectName: String
)
