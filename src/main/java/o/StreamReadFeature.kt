/*
 * Pairs an event-list action type with an optional argument of any type.
 */
package o

import com.prirero.android.eventlist.data.EventListActionType

data class StreamReadFeature(@JvmField val type: EventListActionType, @JvmField val arg: Any?) {

    override fun toString(): String = "EventListAction(type=$type, arg=$arg)"
}
