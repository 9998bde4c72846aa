/*
 * Answers named data requests from web content by running a JavaScript callback on the hosting
 * fragment. execute reads the request name and callback from the parameters and picks one branch
 * by name, ignoring case. Each branch gathers its value, either as JSON or as plain text, and
 * hands it to invokeJsCallback. invokeJsCallback builds a "javascript:" URL and loads it on the
 * fragment when the fragment is a UrlLoadTarget. The companion holds the shared JSON mapper, the
 * app accessor and a string decoder that some branches use to build a name or key at run time.
 */
package com.prirero.android.functions

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.Fragment

import com.fasterxml.jackson.databind.ObjectMapper
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.RenderValues

import java.util.LinkedList
import java.util.TimeZone

import org.joda.time.DateTimeZone

import o.DeviceIds
import o.DeviceInfo
import o.JsonToken
import o.StreamReadException
import o.UrlLoadTarget
import timber.log.Timber
import o.NetworkInfo
import o.StringDecoder
import o.writeRaw

/**
 * Answers native data requests coming from web content by invoking the requested JavaScript callback.
 */
open class NativeCallFunction : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        // When no parameters are set, the request is dropped silently.
        val params = parameters?: return
        // A fragment that is not a UrlLoadTarget still gets the callback URL built and logged, but
        // it is never loaded because the target is null.
        @Suppress("KotlinConstantConditions") val callbackTarget = if (fragment is UrlLoadTarget) fragment else null
        // The callback may be null or absent; invokeJsCallback then returns without doing
        // anything.
        val callback = params["callback"] as String?
        if (!params.containsKey("name")) {
            // A request without a name is ignored, even if it carries a callback.
            return
        }
        val name = params["name"] as String?

        when {
            "activatedperson".equals(name, ignoreCase = true) || "actpax".equals(name, ignoreCase = true) -> {
                try {
                    // This branch calls a JavaScript function named after the request itself
                    // rather than the callback parameter, and passes the serialized user as raw
                    // JSON (literal false).
                    invokeJsCallback(callbackTarget, name,
                            mMapper.writeValueAsString(JsonToken.RatingCompat().activeEvent.user), false)
                } catch (e: Exception) {
                    Timber.tag(TAG).w("Unable to write activated person")
                }
            }
            "logger".equals(name, ignoreCase = true) -> {
                Timber.tag(TAG).i("[Native Log] ${params["msg"]}")
            }
            "".equals(name, ignoreCase = true) -> {
                if (!TextUtils.isEmpty(callback)) {
                    // The event id is passed quoted, and only when a callback name was given.
                    invokeJsCallback(callbackTarget, callback, JsonToken.RatingCompat().activeEvent.eid, true)
                }
            }
            // The name this branch matches is built at run time by decode.
            decode(charArrayOf(), 4 - (ViewConfiguration.getTouchSlop() shr 8)).intern().equals(name, ignoreCase = true) -> {
                val currentLocale = DeviceInfo.locale()
                val jsonOut: MutableMap<String, Any?> = HashMap()
                jsonOut["current_locale"] = currentLocale.toString()
                jsonOut["current_locale_country_code"] = currentLocale.country
                jsonOut["current_locale_language_code"] = DeviceInfo.languageCode()
                jsonOut["system_language_code"] = DeviceInfo.languageCode()
                // The key for this entry is also produced by decode, and it gets the same language
                // code as the two entries above.
                jsonOut[decode(charArrayOf(), View.getDefaultSize(0, 0) + 4).intern()] = DeviceInfo.languageCode()
                val objectMapper = ObjectMapperFactory.getObjectMapper()
                try {
                    // The map is passed as raw JSON, so the page receives an object literal.
                    invokeJsCallback(callbackTarget, callback, objectMapper.writeValueAsString(jsonOut), false)
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Unable to execute callback!")
                }
            }
            "manifest".equals(name, ignoreCase = true) -> {
                try {
                    invokeJsCallback(callbackTarget, name,
                            mMapper.writeValueAsString(JsonToken.RatingCompat().activeEvent.manifest), false)
                } catch (e: Exception) {
                    Timber.tag(TAG).w("Unable to write the event manifest")
                }
            }
            "app_manifest".equals(name, ignoreCase = true) -> {
                try {
                    invokeJsCallback(callbackTarget, name, mMapper.writeValueAsString(mApp.manifestMap()), false)
                } catch (e: Exception) {
                    Timber.tag(TAG).w("Unable to write the application manifest")
                }
            }
            "todevicets".equals(name, ignoreCase = true) -> {
                val renderValues = RenderValues()
                // A list value is rendered one element at a time into a JSON array; any other
                // value, including null, is rendered as one string.
                val pTime = params[""]
                val timeAsString: String
                if (pTime is List<*>) {
                    val timeList = LinkedList<String>()
                    for (timeToRender in pTime) {
                        // Each element is wrapped in todevicets tags and rendered through
                        // RenderValues, which turns it into device-local time text.
                        timeList.add(StreamReadException.RemoteActionCompatParcelizer(
                                "{{todevicets}}$timeToRender{{/todevicets}}",
                                renderValues))
                    }
                    timeAsString = try {
                        ObjectMapperFactory.getObjectMapper().writeValueAsString(timeList)
                    } catch (ignore: Exception) {
                        // If the array cannot be serialized, no callback is made.
                        return
                    }
                } else {
                    timeAsString = StreamReadException.RemoteActionCompatParcelizer("{{todevicets}}$pTime{{/todevicets}}", renderValues)
                }
                // Even the JSON array is passed with literal true, so the page receives it as a
                // quoted string and not as an array.
                invokeJsCallback(callbackTarget, callback, timeAsString, true)
            }
            "tzoffsetsecs".equals(name, ignoreCase = true) -> {
                if (!params.containsKey("callback")) {
                    return
                }
                // Uses the active event's time zone offset at this moment, or the device default
                // zone's offset when the event has none.
                val timeZoneOffsetMillis = JsonToken.RatingCompat().activeEvent.timeZone
                        ?.getOffset(System.currentTimeMillis())?.toLong()
                        ?: DateTimeZone.forID(TimeZone.getDefault().id)
                                .getOffset(System.currentTimeMillis()).toLong()
                val systemTimeZoneOffsetMillis = DateTimeZone.forID(TimeZone.getDefault().id).getOffset(System.currentTimeMillis()).toLong()
                // Each offset is truncated to whole seconds before subtracting. For example, an
                // event zone at +7200000 ms on a device at 0 gives 7200. With no event zone, both
                // offsets are equal and the result is 0.
                val tzOffsetSecs = timeZoneOffsetMillis / 1000 - systemTimeZoneOffsetMillis / 1000
                invokeJsCallback(callbackTarget, callback, tzOffsetSecs.toString(), true)
            }
            "udid".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, DeviceIds.getUdid(), true)
            }
            "mac".equals(name, ignoreCase = true) -> {
                val macAddress = NetworkInfo.macAddress()
                // Colons are stripped from the address, and a null address is sent as an empty
                // string.
                invokeJsCallback(callbackTarget, callback, macAddress?.replace(":", "") ?: "", true)
            }
            "appversion".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, "2.7.0+1", true)
            }
            "".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, "Android", true)
            }
            "osVersion".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, Build.VERSION.SDK_INT.toString(), true)
            }
            "platform".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, DeviceInfo.platform(), true)
            }
            "platformCode".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, Build.DEVICE, true)
            }
            "nav_id".equals(name, ignoreCase = true) -> {
                invokeJsCallback(callbackTarget, callback, "", true)
            }
            else -> {
                // Unknown names answer "error" only when a callback key was supplied; they are
                // always logged.
                if (params.containsKey("callback")) {
                    invokeJsCallback(callbackTarget, callback, "error", true)
                }
                Timber.tag(TAG).e("No support for native call: $name")
            }
        }
    }

    /**
     * Builds "javascript:cb(value)" and loads it on the target. For example, callback "onVer" with
     * "2.7.0+1" and literal true gives javascript:onVer('2.7.0+1'). With literal false the value
     * is inserted unquoted, as JSON.
     */
    protected open fun invokeJsCallback(callbackTarget: UrlLoadTarget?,
                                        callContextTarget: String?,
                                        callContext: String?, literal: Boolean) {
        // A null or empty function name yields no call at all.
        if (TextUtils.isEmpty(callContextTarget)) {
            return
        }

        val jsonCall = StringBuilder("javascript:")
        jsonCall.append(callContextTarget)
        if (literal) {
            jsonCall.append("('").append(callContext).append("')")
        } else {
            // assume that it was already serialized into json
            jsonCall.append('(').append(callContext).append(')')
        }
        val loadMe = jsonCall.toString()
        Timber.tag(TAG).i("invoking callback: $loadMe")
        callbackTarget?.loadUrlOnTarget(loadMe)
    }

    protected open fun setActivatedPerson(apax: String?) {
        // No-op.
    }

    companion object {
        private const val TAG = "NativeCallFunction"

        // Keys used to decode the protected strings.
        private const val KEY_A = '\uf960'
        private const val KEY_B = '\ud60c'
        private const val KEY_C = '\ub8d5'
        private const val KEY_D = '\uf397'

        /**
         * Reads writeRaw.read on every access instead of caching it.
         */
        protected val mApp: writeRaw get() = writeRaw.read
        /**
         * One mapper instance shared by all branches that serialize with mMapper.
         */
        protected val mMapper: ObjectMapper = ObjectMapperFactory.getObjectMapper()

        /**
         * Runs 16 rounds over each pair of characters, using the four key constants and a running
         * sum that starts at 58224 and drops by 40503 per round. It returns the first length
         * characters.
         */
        private fun decode(cs: CharArray, length: Int): String {
            // StringDecoder.index is shared state, so the lock keeps concurrent decodes from
            // corrupting each other's position.
            synchronized(StringDecoder.lock) {
                val out = CharArray(cs.size)
                StringDecoder.index = 0
                val pair = CharArray(2)
                while (StringDecoder.index < cs.size) {
                    pair[0] = cs[StringDecoder.index]
                    // Reads two characters per step, so cs must have an even size.
                    pair[1] = cs[StringDecoder.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        pair[1] = (pair[1].code - ((pair[0].code + sum) xor
                                ((pair[0].code shl 4) + KEY_A.code) xor
                                ((pair[0].code ushr 5) + KEY_B.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + sum) xor
                                ((pair[1].code shl 4) + KEY_C.code) xor
                                ((pair[1].code ushr 5) + KEY_D.code))).toChar()
                        sum -= 40503
                    }
                    out[StringDecoder.index] = pair[0]
                    out[StringDecoder.index + 1] = pair[1]
                    StringDecoder.index += 2
                }
                return String(out, 0, length)
            }
        }
    }
}
