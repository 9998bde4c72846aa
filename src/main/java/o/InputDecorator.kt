/*
 * Gathers notification-style fields from either a JobParameters extras bundle or a plain map into
 * read-only values, with both constructors applying the same defaults and fallbacks. The nested
 * Writer passes text messages to a FirebaseCrashlytics log.
 */
package o

import android.app.job.JobParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.helpers.CouchTyper

class InputDecorator {

    @JvmField
    val status: String
    @JvmField
    val eid: String
    @JvmField
    val pid: String
    @JvmField
    val title: String
    @JvmField
    val message: String
    @JvmField
    val sound: Any?
    @JvmField
    val vibrate: Any?
    @JvmField
    val led: Any?
    @JvmField
    val urls: Array<String>
    @JvmField
    val timestamp: Int?

    constructor(params: JobParameters) {
        // A missing key becomes an empty string, and any value that is present is turned into text
        // with toString.
        status = params.extras["status"]?.toString() ?: ""
        eid = params.extras["eid"]?.toString() ?: ""
        pid = params.extras["pid"]?.toString() ?: ""
        // An absent or empty title runs the read call and then falls back to a fixed default
        // title.
        title = params.extras["title"]?.toString()?.takeIf { it.isNotEmpty() } ?: run {
            writeRaw.RemoteActionCompatParcelizer.read()
            "Northwind Event"
        }
        // Subtitle wins if it is non-empty, then body; text is taken as is, even if empty. For
        // example, an empty subtitle and a body of "Hi" give "Hi".
        message = params.extras["subtitle"]?.toString()?.takeIf { it.isNotEmpty() }
            ?: params.extras["body"]?.toString()?.takeIf { it.isNotEmpty() }
                    ?: params.extras["text"]?.toString() ?: ""
        sound = params.extras["sound"]
        vibrate = params.extras["vibrate"]
        led = params.extras["led"]

        urls = params.extras.getStringArray("urls") ?: arrayOf()
        timestamp = CouchTyper.toInteger(params.extras["timestamp"])
    }

    constructor(params: Map<String, Any>) {
        status = params["status"]?.toString() ?: ""
        eid = params["eid"]?.toString() ?: ""
        pid = params["pid"]?.toString() ?: ""
        title = params["title"]?.toString()?.takeIf { it.isNotEmpty() } ?: run {
            writeRaw.RemoteActionCompatParcelizer.read()
            "Northwind Event"
        }
        message = params["subtitle"]?.toString()?.takeIf { it.isNotEmpty() }
            ?: params["body"]?.toString()?.takeIf { it.isNotEmpty() }
                    ?: params["text"]?.toString() ?: ""
        sound = params["sound"]
        vibrate = params["vibrate"]
        led = params["led"]

        // A list is used whole, a single value becomes a one-element array, and a missing key
        // gives an empty array.
        val urlValue = params["urls"]
        urls = (when (urlValue) {
            null -> emptyList<Any>()
            is List<*> -> urlValue
            else -> listOf<Any>(urlValue)
        } as List<String>).toTypedArray()

        timestamp = CouchTyper.toInteger(params["timestamp"])
    }

    class Writer private constructor() : predictiveItemAnimationsEnabled {

        private lateinit var target: FirebaseCrashlytics

        /**
         * As the only outside constructor, it ensures target is set before any log call.
         */
        constructor(rollbackPayload: FirebaseCrashlytics) : this() {
            target = rollbackPayload
        }

        override fun RemoteActionCompatParcelizer(message: String) {
            target.log(message)
        }
    }
}
