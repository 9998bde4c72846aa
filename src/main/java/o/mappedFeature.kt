/*
 * Immutable pair of event rows and invitation categories, both empty by default, printed as
 * EventsData.
 */
package o

import com.prirero.android.eventlist.data.EventRowInfo
import com.prirero.android.models.InvitationResponse

data class mappedFeature(
    val eventsRowInfo: List<EventRowInfo> = mutableListOf(),
    val categories: List<InvitationResponse.Category> = mutableListOf()
) {
    override fun toString() = "EventsData(eventsRowInfo=$eventsRowInfo, categories=$categories)"
}
