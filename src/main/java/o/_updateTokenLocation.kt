/*
 * Holds a list id with an optional applied flag, filters and query, and compares these by value.
 * Equality checks all four fields, and hashCode mixes the same four, so equal objects hash alike.
 * The nested SettingsCache reads a cached settings JSON file, taking its directory from
 * FileLocations.FilesDirProvider and the context passed to its public constructor.
 */
package o

import com.google.firebase.crashlytics.internal.Logger
import android.content.Context
import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

class _updateTokenLocation private constructor(
    @JvmField val listId: String,
    @JvmField var hasBeenApplied: Boolean?,
    @JvmField var filters: String?,
    @JvmField var query: String?
) : ByteQuadsCanonicalizer() {

    /**
     * Leaves the three optional fields null.
     */
    constructor(listId: String) : this(listId, null, null, null)

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is _updateTokenLocation) false
        else if (listId != other.listId) false
        else if (hasBeenApplied != other.hasBeenApplied) false
        else if (filters != other.filters) false
        else !(query != other.query)

    /**
     * Folds each field in with a factor of 31, counting null as 0.
     */
    override fun hashCode(): Int {
        var result = listId.hashCode()
        result = result * 31 + (hasBeenApplied?.hashCode() ?: 0)
        result = result * 31 + (filters?.hashCode() ?: 0)
        result = result * 31 + (query?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AgendaFiltersEventProperty(" +
                "listId=$listId, " +
                "hasBeenApplied=$hasBeenApplied, " +
                "filters=$filters, " +
                "query=$query" +
                ")"
    }

    class SettingsCache {
        lateinit var context: Context

        private constructor()

        constructor(context: Context) {
            this.context = context
        }

        /**
         * Returns null when the file is absent or when reading or parsing throws. The finally
         * block hands the stream to closeOrLog in every case, including null when the file was
         * never opened.
         */
        fun load(): JSONObject? {
            Logger.getLogger()
            var fileInputStream: FileInputStream? = null
            var settings: JSONObject? = null
            try {
                val settingsFile = File(FileLocations.FilesDirProvider(this.context).dir(), "com.crashlytics.settings.json")
                if (!settingsFile.exists()) {
                    Logger.getLogger()
                    return null
                }
                fileInputStream = FileInputStream(settingsFile)
                val content = CommonUtils.streamToString(fileInputStream)
                settings = JSONObject(content)
            } catch (e: Exception) {
                Logger.getLogger()
            } finally {
                CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
            }

            return settings
        }
    }
}
