/*
 * Turns one endpoint call into a cold flow of NetworkResult values. On each collection it builds
 * headers, binds them to the normalized URL through nextLongValue, emits Loading, then runs the
 * call on ioDispatcher and emits exactly one Success or Error. The companion's parsers serve as
 * body handlers, and normalize resolves relative paths. EventForwarder is separate: it relays
 * tracked measurement events to a target.
 */
package o

import android.os.Bundle
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import com.prirero.android.activation.data.TplInvitationResponse
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import java.net.URI
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Loads JSON endpoints and reports the progress and outcome as [NetworkResult] values.
 */
class ApiHelper : AccountApi() {

    fun <T : Any> loadEndpoint(
        endpoint: String,
        branding: String,
        clientHeaders: Map<String, String?> = emptyMap(),
        handler: (ResponseBody) -> T,
    ) = flow {
        // This map is rebuilt on every collection, so scheme, language and deviceId hold the
        // values from the moment the flow is collected.
        val headers = mutableMapOf<String, String>().apply {
            put("Accept", "application/json")
            put("Content-Type", "application/json")
            put("branding", branding)
            put("scheme", writeRaw.RemoteActionCompatParcelizer.read().scheme())
            put("language", _reportUnexpectedChar.AudioAttributesImplBaseParcelizer())
            put("deviceId", writeRaw.RemoteActionCompatParcelizer.read().deviceId())
        }
        // A relative path such as "v1/x" gets the nextIntValue.write() prefix, then URI
        // normalization collapses any dot segments.
        val getReq = nextLongValue(endpoint.normalize(), headers)

        val query = mutableMapOf<String, String>().apply {
            put("localip", NetworkInfo.getIpAddress())
        }

        emit(NetworkResult.Loading)
        // The emit stays outside withContext because Flow forbids emitting from a different
        // coroutine context.
        val result = withContext(ioDispatcher) {
            var response: Response? = null
            try {
                response = getReq.write(clientHeaders, query)
                // If the handler throws, the catch below also takes it, so parse failures become
                // Error.
                NetworkResult.Success(handleResponse(response, handler))
            } catch (t: Throwable) {
                // The code is null when write itself threw, and otherwise it is the status of the
                // response that was received.
                NetworkResult.Error(t, response?.code)
            }
        }
        emit(result)
    }

    companion object {

        fun parseTplInvitationResponse(body: ResponseBody) = ObjectMapperFactory.getObjectMapper().readValue(body.byteStream(), TplInvitationResponse::class.java)
        fun parseDsPublicLoginExtraResponse(body: ResponseBody) = ObjectMapperFactory.getObjectMapper().readValue(body.byteStream(), DsPublicLoginExtraResponse::class.java)

        // Endpoints without an http(s) scheme get the prefix from nextIntValue.write()
        fun String.normalize() = (if (startsWith("http://") || startsWith("https://")) this else nextIntValue.write() + this).let { URI(it).normalize().toString() }
    }

    /**
     * The fields are lateinit because only the secondary constructor sets them, and it must
     * delegate to the private no-arg one.
     */
    class EventForwarder private constructor() : AppMeasurementSdk.OnEventListener {
        private lateinit var target: offsetPosition.AudioAttributesCompatParcelizer
        private lateinit var trackedEvents: MutableSet<String>

        override fun onEvent(origin: String?, eventName: String, params: Bundle?, timestamp: Long) {
            // Only names in trackedEvents are forwarded, and every other event returns without
            // doing any work.
            if (!trackedEvents.contains(eventName)) return

            val bundle = Bundle()
            bundle.putString("events", com.google.firebase.analytics.connector.internal.zzb.zze(eventName))
            target.IconCompatParcelizer(2, bundle)
        }

        constructor(sdk: AppMeasurementSdk, target: offsetPosition.AudioAttributesCompatParcelizer) : this() {
            this.target = target
            trackedEvents = hashSetOf()
            // Registration comes last, so callbacks never see an uninitialized target or
            // trackedEvents.
            sdk.registerOnMeasurementEventListener(this)
        }
    }
}
