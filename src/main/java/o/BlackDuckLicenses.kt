package o

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each list defaults to empty when its key is absent.
 */
data class BlackDuckLicenses(@JsonProperty("componentLicenses")
                             val componentLicenses: List<forPath> = emptyList(),
                             @JsonProperty("licenseTexts")
                             val licenseTexts: List<_constructHead> = emptyList(),
                             @JsonProperty("componentCopyrightTexts")
                             val componentCopyrightTexts: List<ComponentCopyrightText> = emptyList(),
                             @JsonProperty("componentNoticeTexts")
                             val componentNoticeTexts: List<ComponentNoticeText> = emptyList())
