/*
 * Holds a project name and a version name that Jackson maps from the JSON keys "projectName" and
 * "versionName".
 */
package o

import com.fasterxml.jackson.annotation.JsonProperty

data class JsonPointer(
    @JsonProperty("projectName")
    @JvmField
    val projectName: String,
    @JsonProperty("versionName")
    private val versionName: String
) {
    constructor() : this("", "")

    override fun toString(): String = "Component(projectName=$projectName, versionName=$versionName)"
}
