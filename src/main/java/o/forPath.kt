package o

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One row of licenses.json's componentLicenses: a library (its project name and version) and the
 * licences it comes under. Written from its callers: BlackDuckLicenses, the licence list
 * (OpenSourceDialog's LicenseAdapter) and its click, which hands on the component.
 */
data class forPath(
    @JsonProperty("component") val component: JsonPointer = JsonPointer(),
    @JsonProperty("licenses") val licenses: List<String> = emptyList()
)
