/*
 * Keeps push-token bookkeeping in three separate SharedPreferences files. Retry entries map a
 * per-event key to the event's eid, and failed deletions map a caller-chosen key to the delete
 * endpoint. The nested CollectionState decides whether Crashlytics data collection is on: the
 * stored preference comes first, then the manifest meta-data, then the FirebaseApp default. It
 * completes a task only when collection is enabled at construction.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import timber.log.Timber
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.prirero.android.domain.data.model.PrireRoEvent

class PushTokenStore private constructor(
    val pushPrefs: SharedPreferences,
    val retryPrefs: SharedPreferences,
    val deletePrefs: SharedPreferences
) {

    /**
     * The public no-argument constructor binds the three preference files by name.
     */
    constructor() : this(
        JsonToken.write("push_token_preferences"),
        JsonToken.write("push_token_retry_preferences"),
        JsonToken.write("push_token_delete_failed_preferences")
    )

    /**
     * A later call for the same eid, pid and device udid overwrites the earlier entry.
     */
    fun storeRetryToken(event: PrireRoEvent) {
        val key = preferenceKey(event)
        retryPrefs.edit().putString(key, event.eid).apply()
    }

    fun storeDeleteFailed(key: String, deleteEndpoint: String) {
        deletePrefs.edit().putString(key, deleteEndpoint).apply()
    }

    /**
     * Returns null instead of propagating any exception raised while reading all entries.
     */
    fun allDeleteFailed(): Map<String, *>? {
        return try {
            deletePrefs.all
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun preferenceKey(event: PrireRoEvent): String =
            "${event.eid}${event.pid}${DeviceIds.getUdid()}"
    }

    /**
     * Crashlytics data collection state, read from the stored setting or the manifest.
     */
    class CollectionState(app: FirebaseApp) {

        private lateinit var app: FirebaseApp
        private lateinit var prefs: SharedPreferences
        /**
         * Stays null when neither the preference nor the manifest sets a value; isEnabled then
         * falls back to the FirebaseApp default.
         */
        private var enabledFlag: Boolean? = null
        /**
         * Records whether the resolved value came from the manifest rather than from the stored
         * preference.
         */
        private var valueFromManifest: Boolean = false

        private val lock = Any()
        private val initSignal = TaskCompletionSource<Void>()

        val completion = TaskCompletionSource<Void>()

        init {
            val context = app.applicationContext

            this.app = app
            prefs = CommonUtils.getSharedPrefs(context)
            // Try to get the persisted setting
            var state: Boolean? = if (prefs.contains(CRASHLYTICS_COLLECTION_ENABLED)) {
                valueFromManifest = false
                prefs.getBoolean(CRASHLYTICS_COLLECTION_ENABLED, true)
            } else null
            // not set, try manifest
            if (state == null) {
                val manifestState = readManifestFlag(context)
                state = if (manifestState == null) {
                    valueFromManifest = false
                    state
                } else {
                    valueFromManifest = true
                    manifestState
                }
            }
            enabledFlag = state
            // Open gate if the collection enabled
            synchronized(lock) {
                if (isEnabled()) {
                    initSignal.trySetResult(null)
                }
            }
        }

        fun isEnabled(): Boolean = synchronized(this) {
            val enabled = enabledFlag ?: run {
                // A null flag defers to app.isDataCollectionDefaultEnabled, which is read on every
                // call and not cached.
                app.isDataCollectionDefaultEnabled
            }
            Timber.d("Crash reporting data collection enabled: %s", enabled)
            enabled
        }

        /**
         * Callers can wait on this task; it stays pending unless collection was enabled when the
         * object was built.
         */
        fun task(): Task<Void> = synchronized(lock) {
            initSignal.task
        }

        companion object {
            private const val CRASHLYTICS_COLLECTION_ENABLED = "firebase_crashlytics_collection_enabled"

            /**
             * Tries to read the manifest property for Crashlytics collection enabled, or
             * null if it is not set.
             */
            private fun readManifestFlag(context: Context): Boolean? = try {
                val packageItemInfo =
                    context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (packageItemInfo?.metaData != null && packageItemInfo.metaData.containsKey(CRASHLYTICS_COLLECTION_ENABLED)) {
                    packageItemInfo.metaData.getBoolean(CRASHLYTICS_COLLECTION_ENABLED)
                } else null
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e, "Could not read data collection permission from manifest")
                null
            }
        }
    }
}
