/*
 * Holds brand, event id, participant id and environment strings, fills them once in init from the
 * active event of JsonToken.RatingCompat() and a brand lookup, then serves them through the
 * interface overrides, which may replace all but environment.
 */
package o

import timber.log.Timber

open class EventProperty : _startObjectScope {
    lateinit var brand: String
    lateinit var eventId: String
    lateinit var participantId: String
    /**
     * Only init can assign this, through the private setter.
     */
    lateinit var environment: String
        private set

    override fun IconCompatParcelizer(): String = brand
    override fun RemoteActionCompatParcelizer(): String = eventId
    override fun write(): String = participantId
    /**
     * A null argument stores an empty string, so the property stays initialized.
     */
    override fun AudioAttributesCompatParcelizer(advertisingId: String?) { eventId = advertisingId.orEmpty() }
    override fun write(pushToken: String) { brand = pushToken }
    override fun IconCompatParcelizer(installationId: String?) { participantId = installationId.orEmpty() }
    override fun read(): String = environment

    /**
     * Steps run in order and any exception is only logged, so fields after the failing step stay
     * uninitialized and throw when read.
     */
    init {
        try {
            environment = "android"
            // Without an active event, this and participantId become empty strings.
            eventId = if (JsonToken.RatingCompat().activeEvent != null) JsonToken.RatingCompat().activeEvent!!.eid else ""
            // Falls back to the participant id when the event has no Mixpanel id
            participantId = if (JsonToken.RatingCompat().activeEvent != null) JsonToken.RatingCompat().activeEvent!!.mixPanelPID.takeIf { it.isNotEmpty() } ?: JsonToken.RatingCompat().activeEvent!!.pid else ""
            brand = writeRaw.RemoteActionCompatParcelizer.read().brand()
        } catch (e: Exception) {
            Timber.d("EventProperty constructor: $e")
        }
    }
}
