/*
 * Loads session, user and bootstrap data for one event from a node, stores each successful result
 * on the event, and reports each failure through onError. load builds one header map, hands all
 * three requests to scope.write, then takes the results in a fixed order: session, user,
 * bootstrap. Because each error is reported separately, onError can run up to three times in one
 * call. Only a successful bootstrap merges routes and reaches onLoaded, and load returns the
 * bootstrap result alone.
 */
package o

import android.os.SystemClock
import android.view.Gravity
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.models.DeviceStatus
import com.prirero.android.models.result.NetworkResult
import java.util.UUID
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

internal class BootstrapLoader(
    private val event: PrireRoEvent,
    private val info: NodeInfo,
    private val ascii: _ascii,
    private val onError: (Throwable, Int?) -> Unit,
    private val onLoaded: (PrireRoEvent) -> Unit
) {
    suspend fun load(scope: CoroutineScope): NetworkResult<*> {
        event.setNodeInfo(info)

        // All three requests share this URL, catalog id and header map; only the user request also
        // gets the pid.
        val nodeUrl = event.getNodeUrl()
        val catalog = event.getEid()
        val context = event.getPid()
        val requestHeaders = LinkedHashMap<String, String>().apply {
            putAll(event.getServerAuthHeaders())
            // Added after the auth headers, so it replaces any User-Agent value those headers
            // carry.
            put("User-Agent", writeRaw.RemoteActionCompatParcelizer.read().`MediaBrowserCompat$SearchResultReceiver`())
        }
        DeviceStatus.updateDeviceStatusDocument()

        // All three blocks are submitted before the first result is taken below.
        val sessionDeferred = scope.write {
            ascii.RemoteActionCompatParcelizer(nodeUrl, catalog, requestHeaders)
        }
        val userDeferred = scope.write {
            ascii.write(nodeUrl, catalog, context, requestHeaders)
        }
        val bootstrapDeferred = scope.write {
            ascii.AudioAttributesCompatParcelizer(nodeUrl, catalog, requestHeaders)
        }

        val sessionResult = sessionDeferred.IconCompatParcelizer()
        val userResult = userDeferred.IconCompatParcelizer()
        val bootstrapResult = bootstrapDeferred.IconCompatParcelizer()

        // A result that is neither Success nor Error is ignored, and a session or user failure
        // does not stop the bootstrap handling below.
        if (sessionResult is NetworkResult.Success) {
            event.setSessionData(sessionResult.data)
        }
        if (sessionResult is NetworkResult.Error) {
            IconCompatParcelizer(ascii.RemoteActionCompatParcelizer()) {
                onError(sessionResult.exception, sessionResult.httpCode)
            }
        }

        if (userResult is NetworkResult.Success) {
            val user = userResult.data
            event.setUser(user)
            _ascii.write(event, user)
        }
        if (userResult is NetworkResult.Error) {
            IconCompatParcelizer(ascii.RemoteActionCompatParcelizer()) {
                onError(userResult.exception, userResult.httpCode)
            }
        }

        if (bootstrapResult is NetworkResult.Success) {
            val bootstrap = bootstrapResult.data
            event.setBootstrapData(bootstrap)
            ascii.AudioAttributesCompatParcelizer().write(event)

            ascii.IconCompatParcelizer().apply {
                // The as? cast gives null when the key is missing or not a String; the UUID is new
                // on every successful load.
                RemoteActionCompatParcelizer = bootstrap["analytics_endpoint"] as? String
                write = UUID.randomUUID().toString()
            }
            @Suppress("UNCHECKED_CAST")
            val routes = bootstrap["navs"] as MutableMap<String, Map<String, Any>>
            val eventConfig = event.getEventConfig()
            (ascii.AudioAttributesCompatParcelizer(event, eventConfig) as Map<String, Any>?)?.let { config ->
                val navId = (config[""] ?: config["nav_id"]) as? String
                if (navId != null) {
                    val existing = routes[navId]?.toMutableMap() ?: mutableMapOf()
                    // Keys from config override those in the existing route entry with the same
                    // name.
                    existing.putAll(config)
                    // The merged entry is written under the key from decodeString, not under
                    // navId.
                    routes[decodeString(charArrayOf(), 1 - SystemClock.elapsedRealtime().sign).intern()] = existing
                }
            }
            // Runs after the merge so the routes passed on include the config entry.
            writeRaw.RemoteActionCompatParcelizer.read().RemoteActionCompatParcelizer(routes)
            _ascii.RemoteActionCompatParcelizer(event)
            @Suppress("UNCHECKED_CAST")
            val section = bootstrap[decodeString(charArrayOf(), Gravity.getAbsoluteGravity(0, 0)).intern()] as Map<String, Any>
            _ascii.write(section)
            _ascii.write(event)

            (setEncoding.AudioAttributesCompatParcelizer().value as setEncoding).write()
            // Reached only when every bootstrap step above succeeds; an exception before this
            // leaves onLoaded uncalled.
            IconCompatParcelizer(ascii.RemoteActionCompatParcelizer()) {
                onLoaded(event)
            }
        }
        if (bootstrapResult is NetworkResult.Error) {
            IconCompatParcelizer(ascii.RemoteActionCompatParcelizer()) {
                onError(bootstrapResult.exception, bootstrapResult.httpCode)
            }
        }

        // Session and user outcomes are visible to the caller only through the callbacks.
        return bootstrapResult
    }

    private companion object {
        /**
         * Multiplied by the character's distance from index 4 and mixed into every character after
         * the first four.
         */
        private const val STRING_KEY = 1640457279137131072L

        // Decodes an obfuscated string literal with a rolling XOR over STRING_KEY
        private fun decodeString(chars: CharArray, offset: Int): String {
            // The loop counters are shared fields on getPaddingRight, so the lock keeps concurrent
            // calls from moving each other's index.
            synchronized(getPaddingRight.AudioAttributesCompatParcelizer) {
                val decoded = getPaddingRight.IconCompatParcelizer(STRING_KEY, chars, offset)
                getPaddingRight.IconCompatParcelizer = 4
                // The first four characters act as a seed: index 5, for example, is XORed with
                // decoded[1] and 1 × STRING_KEY.
                while (getPaddingRight.IconCompatParcelizer < decoded.size) {
                    getPaddingRight.read = getPaddingRight.IconCompatParcelizer - 4
                    decoded[getPaddingRight.IconCompatParcelizer] =
                        (decoded[getPaddingRight.IconCompatParcelizer].code.toLong() xor
                            decoded[getPaddingRight.IconCompatParcelizer % 4].code.toLong() xor
                            getPaddingRight.read * STRING_KEY).toInt().toChar()
                    getPaddingRight.IconCompatParcelizer++
                }
                // The seed characters are dropped, so the result is four characters shorter than
                // decoded.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
