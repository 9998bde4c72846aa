package o

import com.prirero.android.appreload.intents.InAppNotificationIntent

/**
 * Hands a socket's in-app notification payload to the main activity (written from its caller,
 * InAppNotificationListener): the same broadcast the postnotification function sends.
 */
class decorate {
    fun AudioAttributesCompatParcelizer(payload: Map<String, Any>) {
        JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(InAppNotificationIntent(payload["name"] as? String, payload))
    }

    companion object {
        @JvmField
        val write = decorate()
    }
}
