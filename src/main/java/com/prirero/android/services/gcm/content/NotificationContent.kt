/*
 * Jackson reads a push message's JSON into one of these classes, choosing the class from its type
 * key. Each subclass fixes the class of data through the generic parameter, so the data object is
 * read into the matching holder. The target event and person come from TargetEventInfo.
 * notificationType turns the raw type string into a NotificationType each time it is read.
 */
package com.prirero.android.services.gcm.content

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.TargetEventInfo
import com.prirero.android.services.gcm.NotificationType
import java.io.Serializable

/**
 * A push message's json_content: its "type" picks the content class (written from the push
 * handlers that read it); an unknown type reads as UndefinedNotificationContent.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
    visible = true, defaultImpl = UndefinedNotificationContent::class)
/**
 * These names are matched against the type value; any other value, or a missing one, falls to
 * defaultImpl.
 */
@JsonSubTypes(
    JsonSubTypes.Type(DisplayMessageContent::class, name = "display_notification"),
    JsonSubTypes.Type(EventRemovalContent::class, name = "event_removal"),
    JsonSubTypes.Type(LiveAppScriptContent::class, name = "live_app_script"),
    JsonSubTypes.Type(InAppNotificationContent::class, name = "in_app_notification")
)
/**
 * D ties the class of data to the subclass, so for display_notification the data object is read
 * into MessageData.
 */
abstract class NotificationContent<D : NotificationContent.NotificationData> : TargetEventInfo() {
    /**
     * With visible = true the type id is also stored here. With EXISTING_PROPERTY, serialising
     * writes it only through this property, not as an extra type key.
     */
    var type: String? = null
    var data: D? = null

    /**
     * Ignored on the getter, so serialising emits no notificationType key; the value is recomputed
     * from type on each access.
     */
    @get:JsonIgnore
    val notificationType: NotificationType get() = NotificationType.fromValue(type)

    /**
     * Includes the inherited eventId and personId beside the type and data.
     */
    override fun toString() = "${javaClass.simpleName}(type=$type, eventId=$eventId, personId=$personId, data=$data)"

    interface NotificationData
}

/**
 * The fallback class for an unrecognised or missing type; its data has only the marker interface
 * as its type.
 */
class UndefinedNotificationContent : NotificationContent<NotificationContent.NotificationData>()

/**
 * Declares no data holder of its own; only the inherited fields and type matter.
 */
class EventRemovalContent : NotificationContent<NotificationContent.NotificationData>()

class DisplayMessageContent : NotificationContent<DisplayMessageContent.MessageData>() {
    class MessageData : NotificationData {
        var notificationId: String? = null
        var message: MessageInfo? = null
        var notificationJsInfo: AppScriptInfo? = null
        var handleMessageJsInfo: AppScriptInfo? = null
    }
}

/**
 * Its data carries the app script to run and the message used when the event is not active.
 */
class LiveAppScriptContent : NotificationContent<LiveAppScriptContent.LiveAppScriptsData>() {
    class LiveAppScriptsData : NotificationData {
        var nonActiveEventMessage: MessageInfo? = null
        var appScriptInfo: AppScriptInfo? = null
    }
}

class InAppNotificationContent : NotificationContent<InAppNotificationContent.InAppNotificationData>() {
    class InAppNotificationData : NotificationData {
        var notificationName: String? = null
        /**
         * Values stay as Jackson's untyped maps, lists and scalars.
         */
        var notificationData: Map<String, Any?>? = null
    }
}

/**
 * Serializable, so it can travel in a Bundle or Intent extra.
 */
class MessageInfo(var title: String? = null, var body: String? = null) : Serializable
