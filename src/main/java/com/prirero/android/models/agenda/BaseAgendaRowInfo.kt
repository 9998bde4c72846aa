package com.prirero.android.models.agenda

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter
import java.io.Serializable

/**
 * One row of an agenda day, read by its "type": "master" (expands to its slots), "banner", or a
 * regular session row (any other type). The last row of a page carries the next page's key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true,
    defaultImpl = RegularAgendaRowInfo::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = MasterAgendaRowInfo::class, name = "master"),
    JsonSubTypes.Type(value = BannerAgendaRowInfo::class, name = "banner"),
    JsonSubTypes.Type(value = RegularAgendaRowInfo::class, name = "regular")
)
abstract class BaseAgendaRowInfo : Serializable, AgendaDayRecyclerAdapter.AgendaBinder {
    @JsonProperty("id") var id: String? = null
    @JsonProperty("type") var rowType: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("subtitle") var subtitle: String? = null
    @JsonProperty("start") var start: String? = null
    @JsonProperty("end") var end: String? = null
    @JsonProperty("start_ts") var startTimestamp: Long = 0
    @JsonProperty("end_ts") var endTimestamp: Long = 0
    @JsonProperty("actions") var actions: List<Map<String, Any>>? = null
    @JsonProperty("next_page") var nextPage: Map<String, Any>? = null
}
