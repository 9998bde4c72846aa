/*
 * Registers this device's Firebase Cloud Messaging token with each event's server and unregisters
 * it again, keeping its state in PushTokenStore preferences under
 * PushTokenStore.preferenceKey(event). Registration fetches the token, builds a parameter map and
 * posts it. On success it saves the returned token id and clears the retry entry; on any failure
 * it queues a retry entry. Deletion sends a request for the saved id and clears its entries on
 * success, or records a delete-failed entry. Requests run in coroutines launched with jobContext,
 * and resendAll replays both kinds of pending entry.
 */
package o

import timber.log.Timber
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.pushtoken.PushToken
import com.prirero.android.utils.ObjectMapperFactory
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import kotlin.math.sign
import java.util.HashMap

object PushTokenManager {

    /**
     * Shared coroutine context passed to every launch in this object.
     */
    private val jobContext = introspectForBuilder.read()
    val store = PushTokenStore()

    @JvmStatic
    fun checkActiveEvent() {
        // The active event is a lateinit property; nothing to do until it is set
        val event = try {
            JsonToken.RatingCompat().activeEvent
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        val key = PushTokenStore.preferenceKey(event)
        // A pending retry also blocks registration here, so queued retries are only sent again by
        // resendAll.
        if (!store.pushPrefs.contains(key) && !store.retryPrefs.contains(key)) {
            registerPushToken(event)
        }
    }

    fun registerPushToken(event: PrireRoEvent) {
        // Returns at once; the outcome shows only through the preference entries written inside
        // the coroutine.
        JsonToken.write.launch(jobContext) {
            try {
                val baseUrl = try {
                    (nextToken.read(
                        Color.argb(0, 0, 0, 0) + 32,
                        ViewConfiguration.getZoomControlsTimeout().sign - 1,
                        (29535 - (Process.myPid() shr 22)).toChar()
                    ) as Class<*>)
                        .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                        .invoke(null, event.nodeUrl, event.eid) as String?
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause lets the catch below log the real error before queueing
                    // a retry.
                    throw e.cause ?: e
                }
                // When the reflective call returns null, Kotlin's nullable string plus produces
                // "null/push/register".
                val endpoint = baseUrl + "/push/register"
                val data = buildRegistrationParams()
                val result = JsonToken.RatingCompat().write(endpoint, data)
                if (result is NetworkResult.Success) {
                    // The response body is converted to PushToken by the shared object mapper
                    // before its id is stored.
                    updateRegisteredToken(event, ObjectMapperFactory.getObjectMapper().convertValue(result.data, PushToken::class.java))
                }
                if (result is NetworkResult.Error) {
                    // The HTTP code becomes the log message, and the event is queued for
                    // resendAll.
                    Timber.e(result.exception, result.httpCode.toString())
                    store.storeRetryToken(event)
                }

            } catch (error: Exception) {
                logError(error)
                store.storeRetryToken(event)
            }
        }
    }

    /**
     * Removing the retry entry after saving the id stops checkActiveEvent and resendAll from
     * registering this event again.
     */
    private fun updateRegisteredToken(event: PrireRoEvent, data: PushToken) {
        val key = PushTokenStore.preferenceKey(event)
        store.pushPrefs.edit().putString(key, data.pushTokenId).apply()
        store.retryPrefs.edit().remove(key).apply()
    }

    /**
     * Suspends until Firebase returns the token. Platform, version, device type and udid are fixed
     * values.
     */
    suspend fun buildRegistrationParams(): Map<String, String> {
        val token = getToken()
        val platform = "android"
        val appVersion = "2.7.0+1"
        val deviceName: String = _reportUnexpectedChar.AudioAttributesCompatParcelizer()
        val deviceId: String = DeviceIds.getUdid()
        val deviceType = "POD"
        val udid = "N/A"
        return mapOf(
            "platform" to platform,
            "app_version" to appVersion,
            "token" to token,
            "device_name" to deviceName,
            "device_id" to deviceId,
            "device_type" to deviceType,
            "udid" to udid
        )
    }

    /**
     * Bridges the Task callbacks into a coroutine. The first listener to fire resumes it, and the
     * coroutine stays suspended if neither fires.
     */
    private suspend fun getToken() = suspendCoroutine<String> { continuation ->
        val task: Task<String> = FirebaseMessaging.getInstance().token
        task
            .addOnSuccessListener(TokenSuccessListener(continuation))
            .addOnFailureListener(TokenFailureListener(continuation))
    }

    /**
     * The retry entry is removed first so a pending registration is not replayed for an event
     * being unregistered. Nothing else happens when no token id is saved.
     */
    fun deleteRegisteredToken(event: PrireRoEvent) {
        val tokenUniqueKey = PushTokenStore.preferenceKey(event)
        store.retryPrefs.edit().remove(tokenUniqueKey).apply()

        store.pushPrefs.getString(tokenUniqueKey, null)
            ?.let { tokenId ->
                val baseUrl = try {
                    (nextToken.read(
                        View.MeasureSpec.getSize(0) + 32,
                        -1 - TextUtils.lastIndexOf("", '0', 0),
                        (29536 - SystemClock.elapsedRealtimeNanos().sign).toChar()
                    ) as Class<*>)
                        .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                        .invoke(null, event.nodeUrl, event.eid) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // For example, a base "B" and a token id "42" give "B/push/42".
                val tokenEndpoint = "$baseUrl/push/$tokenId"
                deleteToken(tokenUniqueKey, tokenEndpoint)
            }
    }

    private fun deleteToken(tokenUniqueKey: String, deleteTokenEndpoint: String) {
        JsonToken.write.launch(jobContext) {
            try {
                val result = JsonToken.RatingCompat().deleteRequest(deleteTokenEndpoint)
                if (result is NetworkResult.Success) {
                    result.data
                    store.deletePrefs.edit().remove(tokenUniqueKey).apply()
                    store.pushPrefs.edit().remove(tokenUniqueKey).apply()
                }
                if (result is NetworkResult.Error) {
                    Timber.e(result.exception, result.httpCode.toString())
                    // Storing the endpoint lets resendAll retry with the same URL without
                    // resolving the base again.
                    store.storeDeleteFailed(tokenUniqueKey, deleteTokenEndpoint)
                }
            } catch (error: Exception) {
                logError(error)
                store.storeDeleteFailed(tokenUniqueKey, deleteTokenEndpoint)
            }
        }
    }

    fun logError(throwable: Throwable) {
        Timber.i(throwable)
    }

    /** Re-registers tokens still pending for stored events and retries pending deletions. */
    @JvmStatic
    fun resendAll() {
        // Registration replay runs asynchronously, while the delete retries below start from the
        // calling thread; the two are not ordered.
        JsonToken.write.launch(jobContext) {
            val events = store.retryPrefs.all ?: HashMap<String, Any>()
            val repository = JsonToken.RatingCompat()
            @Suppress("UNCHECKED_CAST")
            val dbEvents = repository.database.dao().getAllEvents()
            dbEvents
                .filter { event ->
                    events.containsValue(event.eid)
                }
                .forEach { event ->
                    registerPushToken(event)
                }
        }
        // Each delete-failed entry is resent using its stored endpoint.
        store.allDeleteFailed()?.forEach { (key, value) ->
            deleteToken(key, value.toString())
        }
    }
}
