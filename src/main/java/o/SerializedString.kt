package o

import timber.log.Timber
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages remote branding configuration/localisation data for the app.
 *
 * Delegates to [dataSource] to perform the network fetch and [sharedPreferences] to disk cache the result.
 *
 * Holds the latest branding configuration/localisation data for the app in [brandingState].
 *
 * You can use [currentBranding] to retrieve the latest branding configuration/localisation synchronously.
 */
object SerializedString {
    /**
     * Must be assigned before refreshBranding reaches the network branch, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    @get:JvmName("RemoteActionCompatParcelizer")
    lateinit var dataSource: BrandingResponse

    /**
     * Must be assigned before any refresh, load or save, since each one reads it.
     */
    @JvmStatic
    @get:JvmName("IconCompatParcelizer")
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the live branding configuration/localisation applied in the app.
     */
    @JvmStatic
    @get:JvmName("write")
    val brandingState = MutableLiveData<Map<String, Any>>()

    /**
     * Returns the latest branding configuration/localisation known to the app synchronously.
     */
    @JvmStatic
    @JvmName("read")
    fun currentBranding(): Map<String, Any> = brandingState.value.orEmpty()

    @JvmStatic
    @JvmName("AudioAttributesCompatParcelizer")
    fun parseI18n(resources: Resources): Map<String, Any> {
        return try {
            // This literal must equal the generated id of the i18n raw resource.
            val inputStream = resources.openRawResource(2131951616) // R.raw.i18n
            ObjectMapperFactory.getObjectMapper().readValue(inputStream, object : TypeReference<Map<String, Any>>() {})
        } catch (t: Throwable) {
            // A missing resource or invalid JSON is logged and yields an empty map, so callers
            // never see an exception.
            Timber.e(t)

            emptyMap()
        }
    }

    /**
     * Either fetches branding configuration/localisation from network or disk (depending on last fetch time),
     * applies it to the app and caches it on disk.
     */
    @JvmStatic
    @JvmName("AudioAttributesCompatParcelizer")
    fun refreshBranding() {
        JsonToken.write.launch {
            // The stored value is the next due time, not the last fetch time. The default of 0 is
            // never in the future, so a first run always goes to the network.
            val freshBranding = if (System.currentTimeMillis() < savedRefreshTimestamp) {
                loadCachedBranding()
            } else {
                when (val result = dataSource.fetchBranding().invoke(this)) {
                    // Only a fetched map is stored, never the merged one, nor the cache read again.
                    is NetworkResult.Success -> result.data.also { saveBranding(it) }

                    is NetworkResult.Error -> {
                        // The error is logged and nothing is stored: the next start fetches again.
                        Timber.e(result.exception)

                        emptyMap()
                    }

                    NetworkResult.Loading -> emptyMap()
                }
            }

            val mergedBranding = mergeBranding(
                currentBranding = currentBranding(),
                newBranding = freshBranding
            )

            brandingState.value = mergedBranding
        }
    }

    @JvmStatic
    @JvmName("read")
    suspend fun mergeBranding(
        currentBranding: Map<String, Any>,
        newBranding: Map<String, Any>
    ): Map<String, Any> = withContext(introspectForBuilder.read()) {
        // Any throwable from the merge is logged rather than propagated.
        try {
            AudioAttributesImplBaseParcelizer.IconCompatParcelizer(currentBranding, newBranding)
        } catch (t: Throwable) {
            Timber.e(t)

            currentBranding // Use current branding if merge fails.
        }
    }

    private val savedRefreshTimestamp: Long get() {
        return sharedPreferences.getLong(TR_TREE_BRANDING_REFRESH_KEY, 0L)
    }

    @JvmStatic
    @JvmName("IconCompatParcelizer")
    suspend fun saveBranding(branding: Map<String, Any>): Unit = withContext(introspectForBuilder.read()) {
        try {
            val savedJson = ObjectMapperFactory.getObjectMapper().writeValueAsString(branding)
            // The due time is 7 days ahead, which is 604,800,000 ms.
            val nextUpdateTimestamp = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)

            // The JSON and the due time are written in one edit, so they change together. Without
            // a commit flag, core-ktx edit applies asynchronously.
            sharedPreferences.edit {
                putString(TR_TREE_BRANDING_KEY, savedJson)
                putLong(TR_TREE_BRANDING_REFRESH_KEY, nextUpdateTimestamp)
            }

            Unit
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    @JvmStatic
    @JvmName("RemoteActionCompatParcelizer")
    suspend fun loadCachedBranding(): Map<String, Any> = withContext(introspectForBuilder.read()) {
        // Any read or parse failure is logged and gives an empty map.
        try {
            val savedJson = sharedPreferences.getString(TR_TREE_BRANDING_KEY, "").orEmpty()

            ObjectMapperFactory.getObjectMapper().readValue(savedJson, object : TypeReference<Map<String, Any>>() {})
        } catch (t: Throwable) {
            Timber.e(t)

            emptyMap()
        }
    }

    /**
     * These keys are persisted on device; renaming either one drops the stored branding.
     */
    private const val TR_TREE_BRANDING_KEY = "tr.tree.branding"
    private const val TR_TREE_BRANDING_REFRESH_KEY = "tr.tree.branding.refresh"
}
