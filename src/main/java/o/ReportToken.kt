package o

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent

/**
 * An agenda analytics event about the list listId: opening, clearing or closing its filters, or a
 * search, with the filter status, the selected filters (JSON) and the query where they apply.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
open class ReportToken @JvmOverloads constructor(
    name: String,
    listId: String,
    @get:JsonProperty("status") val status: Boolean? = null,
    @get:JsonProperty("filters") val filters: String? = null,
    @get:JsonProperty("query") val query: String? = null
) : PrireRoAnalyticsEvent(name, listId)
