package o

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * What the app reports and checks about the device: form factor, system language and OS.
 */
class DeviceInfo private constructor() {
    /** A large or bigger screen counts as a tablet. */
    fun isTablet(): Boolean {
        val size = writeRaw.read.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    companion object {
        private val instance = DeviceInfo()

        @JvmStatic
        fun get(): DeviceInfo = instance

        @JvmStatic
        fun platform(): String = "android"

        @JvmStatic
        fun locale(): Locale = Locale.getDefault()

        /** The system language as an ISO 639 code, e.g. "en". */
        @JvmStatic
        fun languageCode(): String = locale().language

        @JvmStatic
        fun getSystemIso639Language(): String = languageCode()

        /** The system locale as language-country, e.g. "en-US". */
        @JvmStatic
        fun getSystemDefaultLocaleString(): String = locale().toLanguageTag()

        @JvmStatic
        fun getDeviceLongName(): String = Build.MANUFACTURER + " " + Build.MODEL

        @JvmStatic
        fun getOsVersion(): String = Build.VERSION.RELEASE

        // scanner
        /** Dangerous permissions are asked for at run time from Android 6 on. */
        @JvmStatic
        fun requiresRuntimePermissions(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    // templates
    /** The screen's size bucket: "small", "normal", "large", "xlarge" or "undefined". */
    fun screenSize(): String = when (writeRaw.read.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_SMALL -> "small"
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> "normal"
        Configuration.SCREENLAYOUT_SIZE_LARGE -> "large"
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
        else -> "undefined"
    }

    /** "long" for a screen markedly longer than wide, otherwise "notlong". */
    fun screenAspectType(): String =
        if (writeRaw.read.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK == Configuration.SCREENLAYOUT_LONG_YES) "long" else "notlong"
}
