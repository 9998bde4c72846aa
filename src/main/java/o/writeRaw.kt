/*
 * Serves as the process-wide application object: onCreate stores the instance in the companion so
 * other code can reach it through read(), then sets up analytics, Joda-Time zone data, branding
 * state, app lock and a process lifecycle observer in a fixed order. Label, identifier and
 * user-agent strings are built from resources and constants. Preference keys for the boolean flags
 * are produced at run time by the companion's transform, with a salt taken from a resource string,
 * the target SDK or the package name. Level, position and the settings map are held only in memory
 * here.
 */
package o

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.bosch.boschevent.R
import com.prirero.android.models.AppManifest
import net.danlew.android.joda.ResourceZoneInfoProvider
import net.danlew.android.joda.TimeZoneChangedReceiver
import java.io.IOException
import org.joda.time.DateTimeZone

/**
 * Application class holding global app state.
 */
class writeRaw : Application() {
    private var level: Int = 1
    private var position: Int = 0
    /**
     * Replaced wholesale by setSettingsMap, and settingsMap hands back this same reference.
     */
    private var settings: Map<String, Map<String, Any>> = HashMap()
    /**
     * Stays unset until some caller assigns it. deviceId checks isInitialized first, while
     * deviceUdid reads it directly and throws UninitializedPropertyAccessException if it is unset.
     */
    lateinit var _deviceUdid: String
    private var appLabel: String? = null
        set(value) {
            field = value
        }
    private var userAgentSuffix = ""
    var userAgentSuffixValue: String
        get() = userAgentSuffix
        set(value) {
            userAgentSuffix = value
        }

    // region Misc

    fun getAppLabel() : String {

            // Built on the first call and cached. For example, prefix "x" and suffix "y" give
            // "x_y".
            if (appLabel == null) {
                appLabel = resources.getString(R.string.app_name_prefix) + "_"                              + resources.getString(R.string.app_name_suffix)
            }


        return appLabel!!
    }

    fun blankName() : String {
        return ""
    }
    fun brand() : String {
        return "acme"
    }

    /**
     * Returns the User-Agent string.
     */
    fun userAgent(): String {
        return "SampleApp.Android/" + "2.7.0+1"
    }

    /**
     * App identifier built from the prefix and [label].
     */
    fun appId(): String {
        // With label() returning "acme" this yields "sample-acme", which scheme() also returns.
        return "sample-" + label()
    }

    /** The scheme of the app's own links (scheme://act?..., scheme://invite?...). */
    fun scheme(): String = appId()

    fun blank() : String {
        return ""
    }

    fun setPosition(position : Int) {
        this.position = position
    }


    fun record(score : Double) {
    }

    fun label(): String {
        return "acme"
    }

    /**
     * Device identifier; falls back to the generated UDID when none has been set.
     */
    fun deviceId(): String {
        if (!this::_deviceUdid.isInitialized) {
            return DeviceIds.getUdid()
        }

        return deviceUdid()

    }

    /** Collection of app manifest data  */
    fun manifestMap(): Map<String, Any> {
        val manifest = AppManifest(this)

        return manifest.manifestMap
    }

    private fun defaultPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    fun setFlag(newValue: Boolean) {
        // The key is recomputed on every call. The salt is the code point at index 3 of the
        // resource string plus 39906, so the resource needs at least five characters or substring
        // throws. apply() writes the value asynchronously.
        defaultPreferences().edit().putBoolean(transform(charArrayOf(), resources.getString(R.string.pref_reveal_hidden_options_key).substring(0, 5).codePointAt(3) + 39906).intern(), newValue).apply()
    }

    /** Reads a boolean flag from the default preferences.  */
    fun isQueueItemSet(): Boolean {
        // The salt comes from targetSdkVersion, so the key depends on the build's target SDK. A
        // missing key reads as false.
        return defaultPreferences().getBoolean(transform(charArrayOf(), applicationInfo.targetSdkVersion + 39978).intern(), false)
    }

    fun isOptionEnabled() : Boolean {
        return false
    }

    fun isExtraOptionEnabled() : Boolean {
        return false
    }

    // end region

    fun emptyResult() : String {
        return ""
    }


    override fun onCreate() {
        // The whole startup sequence runs while holding this instance's monitor.
        synchronized(this) {
            super.onCreate()
            // Assigned right after super.onCreate so every later step in this sequence can call
            // read().
            read = this

            JsonToken.RemoteActionCompatParcelizer(this)

            AnalyticsTracker.getInstance().enable(this)

            // Joda-Time time zone setup, done once per process
            val context: Context = this
            // The flag is set before setProvider runs, so it stays true even if the IOException
            // below is thrown.
            if (!AudioAttributesImplBaseParcelizer.AudioAttributesImplBaseParcelizer) {
                AudioAttributesImplBaseParcelizer.AudioAttributesImplBaseParcelizer = true
                try {
                    DateTimeZone.setProvider(ResourceZoneInfoProvider(context))
                } catch (e: IOException) {
                    // A missing zone resource is fatal: the checked exception is rethrown
                    // unchecked, which aborts startup.
                    throw RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e)
                }
                context.applicationContext
                    .registerReceiver(TimeZoneChangedReceiver(), IntentFilter("android.intent.action.TIMEZONE_CHANGED"))
            }

            // The preferences and data source are assigned before the refresh call, and
            // brandingState is seeded with values parsed from resources first, so it holds data
            // before any refresh result arrives.
            SerializedString.sharedPreferences = getSharedPreferences("tr.tree.pref.branding", Context.MODE_PRIVATE)
            SerializedString.dataSource = BrandingResponse(brand())
            SerializedString.brandingState.value = SerializedString.parseI18n(resources)
            SerializedString.refreshBranding()
            _finishKeywordToken.AudioAttributesCompatParcelizer()

            val preferences = defaultPreferences()
            // The stored string (default "") is passed to nextIntValue.write only when this flag
            // is true. Both keys come from transform with different salts.
            if (preferences.getBoolean(transform(charArrayOf(), applicationInfo.targetSdkVersion + 64402).intern(), false)) {
                nextIntValue.write(preferences.getString(transform(charArrayOf(), packageName.codePointAt(13) + 56368).intern(), ""))
            }

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            AppLockManager.instance().init()
            ProcessLifecycleOwner.get().lifecycle
                .addObserver(JsonToken.`MediaBrowserCompat$ItemReceiver`())
        }

    }

    val settingsMap: Map<String, Map<String, Any>>
        get() {
            return settings
        }

    val positionValue: Int
        get() {
            return position
        }

    val levelValue: Int
        get() {
            return level
        }

    fun deviceUdid() : String {
        return _deviceUdid
    }


    fun setLevel(level : Int) {
        this.level = level
    }

    fun setSettingsMap(componentSettings: Map<String, Map<String, Any>>) {
        settings = componentSettings
    }

    companion object RemoteActionCompatParcelizer {

        /** Application instance, set in [onCreate].  */
        lateinit var read: writeRaw

        fun read(): writeRaw = read
        const val sizeLimit = 8
        /**
         * Only the low 32 bits are used, through toInt().
         */
        private var xorKey: Long = -6575775289568275442L


        /**
         * Each output char is the input char XORed with salt times its index and with the key's
         * low 32 bits. At index 0 the salt term is zero, so only the key applies. The loop counter
         * and salt live in fields of getPosition, so the lock on getPosition.read keeps concurrent
         * calls from overwriting each other's state. The output length always equals the input
         * length.
         */
        private fun transform(cs: CharArray, salt: Int): String {
            synchronized(getPosition.read)
            {
                getPosition.IconCompatParcelizer = salt
                val out = CharArray(cs.size) { 0.toChar() }
                getPosition.write = 0
                while (getPosition.write < cs.size) {
                    out[getPosition.write] =
                        (cs[getPosition.write].code xor (getPosition.IconCompatParcelizer * getPosition.write) xor xorKey.toInt()).toChar()
                    getPosition.write++
                }
                return String(out)
            }

        }
    }
}
