/*
 * Sends a device status report for the active event to that event's node server as a POST that
 * nobody waits on. updateDeviceStatusDocument checks for an active event and passes it to
 * requestDeviceStatus. requestDeviceStatus builds the endpoint and auth headers, then posts a map
 * of platform, device, id, app version, OS version and locale values, all inside a coroutine on
 * ioDispatcher. Any exception in that chain is caught and logged, so callers never see a failure.
 * setIoDispatcher replaces the shared dispatcher for every later request.
 */
package com.prirero.android.models

import android.os.Process
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.prirero.android.domain.data.model.PrireRoEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.DeviceIds
import o.InputCoercionException
import o.JsonToken
import timber.log.Timber
import o._reportUnexpectedChar
import o.introspectForBuilder
import o.nextLongValue
import o.nextToken
import o.writeRaw

object DeviceStatus {

    private const val DEVICES_STATUS_ENDPOINT = "/log/app/status"

    private var ioDispatcher = introspectForBuilder.read()

    fun updateDeviceStatusDocument() {
        // Without an active event there is no node URL or event id to post to, so nothing is sent.
        if (!JsonToken.RatingCompat().hasActiveEvent) {
            return
        }

        requestDeviceStatus(JsonToken.RatingCompat().activeEvent)
    }

    fun requestDeviceStatus(prireRoEvent: PrireRoEvent) {
        // The caller returns as soon as the coroutine is launched, without waiting for the post.
        JsonToken.write.launch(ioDispatcher) {
            try {
                val endpoint = getDeviceStatusEndpoint(prireRoEvent)
                val headers = getServerAuthHeaders(prireRoEvent)
                val remoteUrlLoader = createRemoteUrlLoader(endpoint, headers)
                // The result of the post is closed without being read; only the send matters here.
                remoteUrlLoader.postJson(getDeviceStatusParams()).close()
            } catch (e: Exception) {
                logWarning(e)
            }
        }
    }

    fun createRemoteUrlLoader(deviceStatusEndpoint: String, headers: Map<String, String>): nextLongValue =
        nextLongValue(deviceStatusEndpoint, headers)

    fun getServerAuthHeaders(prireRoEvent: PrireRoEvent): Map<String, String> =
        InputCoercionException.IconCompatParcelizer(prireRoEvent.nodeUrl, prireRoEvent)

    fun getDeviceStatusEndpoint(prireRoEvent: PrireRoEvent): String =
        nodeApiEventUrl(prireRoEvent.nodeUrl, prireRoEvent.eid)

    fun getDeviceStatusParams() = hashMapOf(
        "platform" to platformName(),
        "device" to deviceLongName(),
        "device_id" to udId(),
        "app_version" to appVersion(),
        "os_version" to osVersion(),
        "system_locale" to systemDefaultLocaleString()
    )

    fun nodeApiEventUrl(nodeUrl: String, eventId: String): String {
        // The event URL builder is looked up and invoked reflectively
        val eventUrl = try {
            // These three values come from runtime calls and go to nextToken.read, whose result
            // must be a Class with a static method taking two Strings; anything thrown while
            // looking it up or invoking it is handled in the catch below.
            val lookupId = (ViewConfiguration.getTapTimeout() shr 16) + 32
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            (nextToken.read(
                lookupId,
                -1 - packedPosition.compareTo(0L),
                (elapsedCpuTime.compareTo(0L) + 29534).toChar()
            ) as Class<*>)
                .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                .invoke(null, nodeUrl, eventId) as String?
        } catch (e: Throwable) {
            // Rethrows the underlying cause, so an InvocationTargetException surfaces as the
            // exception the invoked method itself threw.
            throw e.cause ?: e
        }
        return eventUrl + DEVICES_STATUS_ENDPOINT
    }

    fun platformName() = "android"
    fun deviceLongName(): String = _reportUnexpectedChar.AudioAttributesCompatParcelizer()
    fun udId(): String = DeviceIds.getUdid()
    fun appVersion() = writeRaw.read.packageManager.getPackageInfo(writeRaw.read.packageName, 0).versionName
    fun osVersion(): String = _reportUnexpectedChar.read()
    fun systemDefaultLocaleString(): String = _reportUnexpectedChar.`MediaBrowserCompat$CustomActionResultReceiver`()

    /**
     * Every later requestDeviceStatus call uses the new dispatcher, while coroutines already
     * launched keep the old one.
     */
    fun setIoDispatcher(testIoDispatcher: CoroutineDispatcher) {
        ioDispatcher = testIoDispatcher
    }

    fun logWarning(throwable: Throwable) {
        Timber.i(throwable)
    }
}
