/*
 * Describes one event-list row, either a header, an event or an invitation, whose identity rests
 * only on a string key. eventTimeStatus ranks the row into a time status, and category turns that
 * status, or the row's categoryKey, into a category from maps the caller passes in.
 */
package com.prirero.android.eventlist.data

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.eventlist.EventListViewModel
import com.prirero.android.models.Invitation
import com.prirero.android.models.InvitationResponse
import com.prirero.android.ui.inflaters.rowinfo.RowInfo

import java.util.Locale

import o.JsonToken
import o.RowEntry

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class EventRowInfo:RowInfo {

    var event: PrireRoEvent? = null
    var invitation: Invitation? = null
    var label: String? = null
    var subtitle: String? = null
    var categoryKey: String? = null
    var startTime: DateTime? = null
    var endTime: DateTime? = null
    var stageStatus: StageStatus? = null
    var groupId: String? = null
    /**
     * Sole input to equals and hashCode, so rows with equal keys are equal whatever their other
     * fields hold.
     */
    private lateinit var key: String

    var rowType = Type.HEADER
    var timeZone: DateTimeZone? = null


    /**
     * A header's key is read back by EventTimeStatus.fromName in eventTimeStatus.
     */
    constructor(key: String) {
        this.key = key
        this.rowType = Type.HEADER
    }

    /**
     * id "42" with groupId "g1" gives key "42:g1"; rowType is not part of the key.
     */
    constructor(type: Type, id: String, groupId: String) {
        this.key = "$id:$groupId"
        this.rowType = type
    }

    enum class Type {
        EVENT,
        //invitation events
        INVITATION,
        HEADER
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventRowInfo) return false
        return key == other.key
    }

    /**
     * First match wins: header, event identical to JsonToken.RatingCompat().IconCompatParcelizer,
     * testing stage, unknown dates, then past, upcoming, current.
     */
    fun eventTimeStatus(): EventListViewModel.EventTimeStatus {
        when {
            rowType == Type.HEADER -> return EventListViewModel.EventTimeStatus.fromName(key)

            event != null
                    && JsonToken.RatingCompat().IconCompatParcelizer != null
                    && event === JsonToken.RatingCompat().IconCompatParcelizer ->
                return EventListViewModel.EventTimeStatus.SELECTED

            stageStatus != null
                    && stageStatus == StageStatus.TESTING ->
                return EventListViewModel.EventTimeStatus.TESTING

            // Identity test, so only the shared UNKNOWN_DATE_TIME instance counts, not an equal
            // DateTime.
            endTime === PrireRoEvent.UNKNOWN_DATE_TIME ||
                    startTime === PrireRoEvent.UNKNOWN_DATE_TIME ->
                return EventListViewModel.EventTimeStatus.UNKNOWN

            // Ended rows are PAST before start is checked; a start after now is UPCOMING,
            // otherwise CURRENT.
            endTime!!.isBeforeNow -> return EventListViewModel.EventTimeStatus.PAST

            startTime!!.isAfterNow ->
                return EventListViewModel.EventTimeStatus.UPCOMING

            else -> return EventListViewModel.EventTimeStatus.CURRENT
        }
    }

    fun category(categoryByEidMap:LinkedHashMap<String, InvitationResponse.Category>,
                 categoryByEventIdMap: LinkedHashMap<String, RowEntry<InvitationResponse.Category, EventRowInfo>>): InvitationResponse.Category? {
        // Status categories use the lowercased status name as key, e.g. PAST looks up "past"; an
        // event sharing the eid of IconCompatParcelizer always takes this route.
        if (JsonToken.RatingCompat().IconCompatParcelizer != null && event != null &&  event!!.eid == JsonToken.RatingCompat().IconCompatParcelizer!!.eid)
        {
            return categoryByEidMap[eventTimeStatus().name.lowercase(Locale.getDefault())];
        }
        if (categoryKey == null)
        {
            return categoryByEidMap[eventTimeStatus().name.lowercase(Locale.getDefault())];
        }
        // A categoryKey with no entry in categoryByEventIdMap falls back to the status category.
        return if (categoryByEventIdMap[categoryKey!!] != null
        ) categoryByEventIdMap[categoryKey!!]!!.category
        else categoryByEidMap[eventTimeStatus().name.lowercase(Locale.getDefault())]

    }

    companion object {
        private const val serialVersionUID = -4495443267116930104L
    }

    enum class StageStatus(private val label: String) {
        PRODUCTION("PRODUCTION"),
        TESTING("TESTING"),
        UNKNOWN("UNKNOWN");

        companion object {

            /**
             * Case-insensitive, so "testing" gives TESTING; null or unmatched labels give UNKNOWN.
             */
            fun fromLabel(label: String?): StageStatus {
                for (status in StageStatus.values()) {
                    if (status.label.equals(label, ignoreCase = true))
                        return status
                }
                return UNKNOWN
            }
        }
    }

    // events
    /** The account the row came from, shown when the remote status setting is on. */
    var remoteStatus: String? = null
}
