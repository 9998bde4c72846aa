package o

import com.prirero.android.domain.data.model.PrireRoEvent

/**
 * The device-info headers that go with each request to an event's server: who is asking, from
 * which device, brand and language.
 */
object InputCoercionException {
    @JvmStatic
    fun IconCompatParcelizer(url: String, event: PrireRoEvent): Map<String, String> {
        val application = writeRaw.read
        return linkedMapOf(
            "deviceId" to application.deviceId(),
            "platform" to DeviceInfo.platform(),
            "version" to AppVersion.getVersion(),
            "language" to DeviceInfo.languageCode(),
            "branding" to application.brand(),
            "scheme" to application.scheme(),
        )
    }

    /** The connection state that the connectivity receiver last saw (null before its first change). */
    @JvmField
    val connected = androidx.lifecycle.MutableLiveData<Boolean?>()

    @JvmStatic
    fun AudioAttributesCompatParcelizer(): Boolean = NetworkUtils.isOnline()

    @JvmStatic
    fun read(isConnected: Boolean?) = connected.postValue(isConnected)
}
