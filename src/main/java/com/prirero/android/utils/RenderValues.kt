/*
 * Holds the values and lambda helpers that templates render against, as a LinkedHashMap used as a
 * Mustache context. The constructor copies an optional map, then populate() adds a copy of the
 * shared globalValues, values from the active event, the app and the device, and every helper
 * lambda under its template key. get() refreshes the time and orientation entries on each lookup.
 * The static calls putEventValues, putUser and putGlobal fill globalValues, and they must happen
 * before an instance is built for their values to appear in it. The companion also holds the
 * shared templateEngine used by render() and several helpers.
 */
package com.prirero.android.utils

import android.content.res.Configuration
import android.text.TextUtils
import android.view.ViewConfiguration
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.User
import java.io.Serializable
import java.io.StringWriter
import java.io.Writer
import java.util.Collections
import java.util.HashMap
import java.util.regex.Pattern
import o.NetworkInfo
import o.NetworkUtils
import o.DeviceInfo
import o.JsonToken
import o.TranslationResolver
import timber.log.Timber
import o._reportUnexpectedChar
import o.getTransformedBoundingBox
import o.nextToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template
import o.writeRaw
import org.joda.time.format.DateTimeFormat

open class RenderValues
    : LinkedHashMap<String, Any?>, Serializable
{

    companion object {
        const val TAG = "RenderValues"
        private const val serialVersionUID = -274697925882625490L

        internal val templateEngine: TranslationResolver = JsonToken.MediaDescriptionCompat()
        /**
         * Supplies the application context, build details, manifest map, theme and device id that
         * populate() and get() read.
         */
        private val appInfo = writeRaw.read
        internal val timePattern: String
        /**
         * Process-wide values written through putGlobal. Each new instance copies them in
         * populate(), so a later write reaches only instances built after it.
         */
        @JvmField
        var globalValues: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap<String, Any?>())
        private var activatedPersonExtensions: MutableMap<String, Any> = HashMap()

        // Keys used by the string decoder
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        /**
         * The key declarations above run first and set zero chars, and this block then assigns the
         * real keys. It must therefore stay below those declarations, or their initializers would
         * reset the keys.
         */
        init {
            initKeys()
            // Takes the short date-and-time pattern for the locale returned by
            // _reportUnexpectedChar.`MediaBrowserCompat$ItemReceiver`() and removes the year.
            // ".y+" deletes a run of y letters together with the character before it, so a pattern
            // such as "M/d/yy h:mm a" becomes "M/d h:mm a".
            timePattern = DateTimeFormat.patternForStyle("SS", _reportUnexpectedChar.`MediaBrowserCompat$ItemReceiver`()).replace(".y+".toRegex(), "")
        }

        private fun initKeys() {
            keyA = '\u7df5'
            keyC = '\uf4fc'
            keyB = '\uca5e'
            keyD = '\ue171'
        }

        /**
         * Records the event's endpoints and settings in globalValues. Call it before building an
         * instance so that populate() copies them.
         */
        @JvmStatic
        fun putEventValues(event: PrireRoEvent) {

            putGlobal("ip_address", NetworkInfo.getIpAddress())
            putGlobal("cloudinstanceurl", event.nodeUrl)
            putGlobal("default_db", event.remoteDbName)
            putGlobal("couchbase_url", event.nodeUrl)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key for the event settings comes from unscramble, and the sign of the scroll
            // friction chooses its length: 8 for positive, 7 for zero and 6 for negative. intern()
            // returns the pooled copy of that key.
            putGlobal(unscramble(charArrayOf('\u4e17', '\u030f', '\uc9b3', '\u33e2', '\u752e', '\u7f11', '\u0e12', '\u9aa0'),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7).intern(), event.eventSettings)
        }

        /**
         * Stores the user as a plain map under "activatedperson" and "actpax", and its id under
         * "pid". A conversion failure goes to Timber.e before any of these keys
         * is written.
         */
        @JvmStatic
        fun putUser(user: User) {
            try {
                // An empty extensions map is not assigned, so the user's existing value is kept.
                if (activatedPersonExtensions.size > 0) {
                    user.activatedPersonExtensionsMap = activatedPersonExtensions
                }
                val objectMapper = ObjectMapperFactory.getObjectMapper()
                // The same converted map object is stored under both keys, so a change made
                // through one key is seen through the other.
                val actpax = objectMapper.convertValue(user, MutableMap::class.java)
                putGlobal("activatedperson", actpax)
                putGlobal("actpax", actpax)
                putGlobal("pid", user.id)

                putGlobal("activatedperson", actpax)
                putGlobal("actpax", actpax)
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

        /**
         * Writes into the synchronized map. A null value is stored as null, not removed.
         */
        @JvmStatic
        fun putGlobal(key: String, value: Any?) {
            globalValues[key] = value
        }

        /**
         * A String translations value is returned as is, whatever the expression. A map is
         * searched with the expression as a dot path. A missing key throws IllegalStateException
         * through requireTranslation, and any other translations type yields an empty string.
         */
        @Suppress("UNCHECKED_CAST")
        private fun render(expression: String?, translations: Any?): String {
            var returnValue = ""

            if (translations is String) {
                returnValue = translations
            } else if (translations is Map<*, *>) {
                //separate the dot if present for nested hashes
                if (expression == null) {
                    return ""
                }
                val result: Any? = if (!expression.contains(".")) {
                    translations[expression]
                } else {
                    // Example: "menu.title" reads translations["menu"] and then ["title"]. A null
                    // link ends the walk with null, a link that is not a map makes the cast throw
                    // ClassCastException, and a final dot adds no segment.
                    val key = expression.split(".").dropLastWhile { it.isEmpty() }
                    var localTranslations: Any? = HashMap<Any?, Any?>(translations)
                    for (i in key.indices) {
                        if (localTranslations == null) break
                        localTranslations = (localTranslations as Map<*, *>)[key[i]]
                    }
                    localTranslations
                }

                requireTranslation(result)

                // A map result goes through templateEngine.translateMap, with null becoming an
                // empty string. A result that is neither a map nor a String, such as a number,
                // gives an empty string.
                if (result is Map<*, *>) {
                    returnValue = templateEngine.translateMap(result as Map<String, Any>) ?: ""
                } else if (result is String) {
                    returnValue = result
                }
            }
            return returnValue
        }


        /**
         * The exception this throws is what makes trInline write an empty string and trData fall
         * back to rendering the fragment.
         */
        private fun requireTranslation(localTranslations: Any?) {
            if (localTranslations == null) {
                throw IllegalStateException("Translation hash misses required key")
            }
        }

        private fun unescapeUnicode(input: String): String {
            var input = input
            val p = Pattern.compile("\\\\u([0-9A-Fa-f]{4})")
            val m = p.matcher(input)

            while (m.find()) {
                val ch = Character.toString(Integer.parseInt(
                        m.group(1), 16).toChar())
                // The regex is an escaped backslash followed by the matched text, so it matches
                // that escape literally and replaces every copy of it at once. escapeReplacement
                // keeps a $ or \ in the char literal.
                input = input.replace(("\\" + m.group(0))
                        .toRegex(), Regex.escapeReplacement(ch))
            }

            return input
        }

        /** Calls a static helper taking the event on the class resolved at runtime, rethrowing the underlying cause. */
        private fun invokeEventHelper(methodName: String, event: PrireRoEvent): Any? {
            // getMethod looks up a public method that takes one PrireRoEvent, and invoke with null
            // calls it statically. An exception thrown inside it arrives wrapped, and its cause is
            // rethrown; a throwable with no cause is rethrown unchanged.
            try {
                return (nextToken.read(32, 0, 29535.toChar()) as Class<*>)
                        .getMethod(methodName, PrireRoEvent::class.java)
                        .invoke(null, event)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Works through the input two chars at a time, with 16 rounds per pair. Each round uses
         * the four keys and a round sum that starts at 58224 and drops by 40503. toChar keeps only
         * the low 16 bits of each Int result. The output is cut to length chars. An odd input size
         * makes the last pair read past the end, and a length above the input size makes String
         * throw.
         */
        private fun unscramble(input: CharArray, length: Int): String {
            // The pair index is the shared static field
            // getTransformedBoundingBox.RemoteActionCompatParcelizer, so every call holds this one
            // lock while it resets and advances that index.
            return synchronized(getTransformedBoundingBox.AudioAttributesCompatParcelizer) {
                val decoded = CharArray(input.size)
                getTransformedBoundingBox.RemoteActionCompatParcelizer = 0
                val block = CharArray(2)
                while (getTransformedBoundingBox.RemoteActionCompatParcelizer < input.size) {
                    block[0] = input[getTransformedBoundingBox.RemoteActionCompatParcelizer]
                    block[1] = input[getTransformedBoundingBox.RemoteActionCompatParcelizer + 1]
                    var sum = 58224
                    var i = 0
                    while (i < 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyC.code) xor ((block[0].code ushr 5) + keyD.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyB.code) xor ((block[1].code ushr 5) + keyA.code))).toChar()
                        sum -= 40503
                        i++
                    }
                    decoded[getTransformedBoundingBox.RemoteActionCompatParcelizer] = block[0]
                    decoded[getTransformedBoundingBox.RemoteActionCompatParcelizer + 1] = block[1]
                    getTransformedBoundingBox.RemoteActionCompatParcelizer += 2
                }
                String(decoded, 0, length)
            }
        }
    }

    // These helper fields are @Transient, so Java serialization skips them, and after
    // deserialization they are null because no initializer runs. The map entries that populate()
    // stores still point at the helper objects.
    @Transient private var tr = TrRenderer()
    @Transient private var dayStartTs = DayStartTimestampRenderer()
    @Transient private var dateFmt = DateFmtRenderer()
    @Transient private var empty = EmptyRenderer()
    @Transient private var equalsTo = EqualsToRenderer()
    @Transient private var eval = EvalRenderer()
    @Transient private var greaterThan = GreaterThanRenderer()
    @Transient private var greaterThanOrEqualTo = GreaterThanOrEqualToRenderer()
    @Transient private var jsonBoolean = JsonBooleanRenderer()
    @Transient private var jsonEscape = JsonEscapeRenderer()
    // Reverses common JSON string escapes in the rendered fragment. A failure goes to Timber.e and
    // nothing is written.
    @Transient private var jsonUnescape: Mustache.Lambda = object : Mustache.Lambda {
        override fun execute(fragment: Template.Fragment, writer: Writer) {
            try {
                val capture = StringWriter()
                fragment.execute(capture)
                // Each replace works on the result of the previous one, so text produced by an
                // earlier step can match a later one. For example, a backslash, a backslash and n
                // first lose one backslash and then become a newline.
                val result = capture.toString().replace("\\\"", "\"")
                        .replace("\\\\", "\\")
                        .replace("\\/", "/")
                        .replace("\\b", "\b")
                        .replace("\\f", "\u000C")
                        .replace("\\n", "\n")
                        .replace("\\r", "\r")
                        .replace("\\t", "\t")

                writer.write(if (result.contains("\\u")) unescapeUnicode(result) else result)

            } catch (e: Exception) {
                Timber.e(e)
            }

        }

    }
    @Transient private var lessThan = LessThanRenderer()
    @Transient private var lessThanOrEqualTo = LessThanOrEqualToRenderer()
    @Transient private var monthDayYear = MonthDayYearRenderer()
    @Transient private var shortTime = ShortTimeRenderer()
    @Transient private var notEmpty = NotEmptyRenderer()
    @Transient private var toDeviceTs = ToDeviceTimestampRenderer()
    @Transient private var toEventTs = ToEventTimestampRenderer()
    // Renders the fragment, then uses the output as a key path into the fragment's context through
    // render(). A missing key writes an empty string; for example, output "title" with context
    // title mapped to Hi writes Hi.
    @Transient private var trInline: Mustache.Lambda = object : Mustache.Lambda {
        override fun execute(fragment: Template.Fragment, writer: Writer) {
            val content = StringWriter()
            fragment.execute(content)
            var result = ""
            try {
                result = render(content.toString(), fragment.context())
            } catch (e: IllegalStateException) {
            }

            writer.write(result)
        }
    }
    // Uses the fragment's unrendered source as the key path, so tags inside the section are read
    // as a path instead of being expanded.
    @Transient private var trData: Mustache.Lambda = object : Mustache.Lambda {
        override fun execute(fragment: Template.Fragment, writer: Writer) {
            var content = fragment.decompile()
            //Support with and without {{}} inline tr
            if (content.contains("{") || content.contains("}")) {
                content = content.replace("{", "").replace("}", "")
            }

            var result: String
            try {
                result = render(content, fragment.context())
            } catch (e: IllegalStateException) {
                val captureContent = StringWriter()
                fragment.execute(captureContent)
                writer.write(captureContent.toString())
                return
            }

            writer.write(result)
        }
    }
    @Transient private var trStatic = StaticRenderer()
    @Transient private var urlEscape = UrlEscapeRenderer()
    @Transient private var urlUnescape = UrlUnescapeRenderer()
    @Transient private var weekdayDayMonth = WeekdayDayMonthRenderer()
    @Transient private var dayMonthTime = DayMonthTimeRenderer()
    @Transient private var donotrender = PassThroughRenderer()
    @Transient private var removeLastCharacter = RemoveLastCharacterRenderer()
    @Transient private var toJson = ToJsonRenderer()

    constructor() : this(null)

    /**
     * @see LinkedHashMap.LinkedHashMap
     */
    constructor(map: Map<out String, Any?>?) : super() {
        // The given map is copied first, so populate() then overwrites any entry that shares a key
        // with globalValues or a default. With no active event only this copy remains, and no
        // helper is registered.
        map?.let { putAll(it) }
        populate()
    }

    // Every lookup, for any key, first rewrites currenttimestamp, ts and unixtime with the current
    // Unix seconds as strings and refreshes deviceorientation, so reads change the map. ts and
    // unixtime exist only after the first get.
    override operator fun get(key: String): Any? {

        super.put("currenttimestamp", (System.currentTimeMillis() / 1000L).toString())
        super.put("ts", (System.currentTimeMillis() / 1000L).toString())
        super.put("unixtime", (System.currentTimeMillis() / 1000L).toString())
        val orientation = when {
            appInfo.applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> "portrait"
            else -> "landscape"
        }
        super.put("deviceorientation", orientation)
        return super.get(key)
    }

    /**
     * Populates the hash with the default template variable names
     */
    private fun populate() {
        // Without an active event nothing below runs, so the instance has no helpers and no device
        // or event values.
        if (JsonToken.RatingCompat().IconCompatParcelizer == null) {
            Timber.w("RenderValues is trying to initialize with a NULL active event!")
            return
        }
        val activeEvent = JsonToken.RatingCompat().IconCompatParcelizer!!
        val isPortrait = appInfo.applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val ts = System.currentTimeMillis() / 1000L
        // Tablets are reported as "ipad" and every other device as "iphone".
        val deviceType = when {
            DeviceInfo.get().isTablet() -> "ipad"
            else -> "iphone"
        }
        val deviceOrientation = when {
            isPortrait -> "portrait"
            else -> "landscape"
        }
        val eventId = activeEvent.eid
        val systemLang = _reportUnexpectedChar.AudioAttributesImplBaseParcelizer()
        val nodeUrl = activeEvent.nodeUrl
        val nodeApiUrl = activeEvent.nodeApiUrl
        // The results of this call and of the last helper call in this block are not used; only
        // the two calls in between store their results.
        invokeEventHelper("RemoteActionCompatParcelizer", activeEvent)
        // For nodeUrl N and eid 42, these give N/dbnode-ev-42 and N/dbnode-evinq-42.
        val remoteMainDbUrl = "${activeEvent.nodeUrl}/dbnode-ev-${activeEvent.eid}"
        val remoteMainIncomingDbUrl = "${activeEvent.nodeUrl}/dbnode-evinq-${activeEvent.eid}"
        val nodeApiEvUrl = invokeEventHelper("IconCompatParcelizer", activeEvent)
        val nodeDbEvUrl = invokeEventHelper("read", activeEvent)
        invokeEventHelper("AudioAttributesCompatParcelizer", activeEvent)

        // An empty or null system language falls back to "en".
        val defaultSystemLang = if (TextUtils.isEmpty(systemLang)) "en" else systemLang

        // Global values go in before the defaults below, so a default with the same key replaces
        // the global value.
        this.putAll(globalValues)
        this["online"] = NetworkUtils.isOnline()
        this["appeid"] = eventId
        this["app_build_date"] = appInfo.emptyResult()
        this["app_branch"] = appInfo.blank()
        this["app_manifest"] = appInfo.manifestMap()
        this["app_theme"] = appInfo.brand()
        this["app_version"] = "2.7.0+1"
        this["currenttimestamp"] = ts.toString()
        this["daymonthtime"] = dayMonthTime
        this["daystartts"] = dayStartTs
        this["datefmt"] = dateFmt
        this["device_id"] = appInfo.deviceId()
        this["deviceorientation"] = deviceOrientation
        this["devicetype"] = deviceType
        this["donotrender"] = donotrender
        this["eid"] = eventId
        this["empty"] = empty
        this["equals_to"] = equalsTo
        this["eval"] = eval
        // Reads the remote database name that putEventValues stores under default_db; it is null
        // if that key was never set.
        this["event_db"] = globalValues["default_db"]
        this["greater_than"] = greaterThan
        this["greater_than_or_equal_to"] = greaterThanOrEqualTo
        this["isandroid"] = true
        this["isios"] = false
        this["isipad"] = false
        this["isiphone"] = false
        this["isipod"] = false
        this["isphone"] = !DeviceInfo.get().isTablet()
        this["ispod"] = true
        this["issod"] = false
        this["istablet"] = DeviceInfo.get().isTablet()
        this["jsonboolean"] = jsonBoolean
        this["jsonescape"] = jsonEscape
        this["jsonunescape"] = jsonUnescape
        this["less_than"] = lessThan
        this["less_than_or_equal_to"] = lessThanOrEqualTo
        this["monthdayyear"] = monthDayYear
        this["nodeapievurl"] = nodeApiEvUrl
        this["nodeapiurl"] = nodeApiUrl
        this["nodedbev"] = nodeUrl
        this["nodedbevinq"] = nodeDbEvUrl
        this["nodedbevurl"] = nodeUrl
        this["nodehandlerurl"] = nodeUrl
        this["nodeurl"] = nodeUrl
        this["notempty"] = notEmpty
        this["remote_db_url"] = nodeUrl
        this["remote_main_db_url"] = remoteMainDbUrl
        this["remote_main_incoming_db_url"] = remoteMainIncomingDbUrl
        this["remote_node_host"] = nodeUrl
        this["removelastcharacter"] = removeLastCharacter
        this["shorttime"] = shortTime
        this["screen_size"] = DeviceInfo.get().screenSize()
        this["screen_aspect_type"] = DeviceInfo.get().screenAspectType()
        this["systemlang"] = defaultSystemLang
        this["todevicets"] = toDeviceTs
        this["toeventts"] = toEventTs
        this["tojson"] = toJson
        this["tr"] = tr
        this["trdata"] = trData
        this["trinline"] = trInline
        this["trstatic"] = trStatic
        this["urlunescape"] = urlUnescape
        this["urlescape"] = urlEscape
        this["weekdaydaymonth"] = weekdayDayMonth
        // Points at this map, so templates reach the helpers and values through the prirero key.
        this["prirero"] = this
    }

}
