package o

import com.fasterxml.jackson.annotation.JsonProperty

/** A selected filter option as the agenda's analytics events write it. */
class LabelValue(@get:JsonProperty("label") val label: String?, @get:JsonProperty("value") val value: String?)
