/*
 * Loads activation settings, preferring the node's API and falling back to a bundled asset, and
 * keeps their i18n map for later translate calls. loadActivationInfo fetches and parses the
 * response. Any failure is logged, reported under code 1720 and replaced by loadFallbackConfig,
 * which may itself throw IOException. Until one of the loads has set translationTree, both
 * translate overloads return an empty string.
 */
package o

import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.ObjectMapperFactory

import java.io.IOException

/**
 * Helper related to work with activation pages.
 */
object _longNumberDesc {

    private val context = writeRaw.read
    private val translator = JsonToken.MediaDescriptionCompat()
    /**
     * Shared by all callers. Each load sets it, and the fallback load clears it before reading the
     * asset.
     */
    private var translationTree: Map<String, Any?>? = null

    private const val TAG = "ActivationHelper"

    @JvmStatic
    @Throws(IOException::class)
    fun loadActivationInfo(): ActivationInfo {
        // An empty node URL falls back to the value from context.brand().
        var nodeUrl = JsonToken.write().getRebranding()
        if (nodeUrl.isEmpty()) {
            nodeUrl = context.brand()
        }

        val requestBody = nextValue.AudioAttributesCompatParcelizer(nodeUrl)
        val call = nextLongValue(requestBody)

        try {
            val response = call.executeGet()
            // A missing body throws here and, like any parse error, ends in the fallback.
            val activationInfo = response.body!!.use { body ->
                ObjectMapperFactory.getObjectMapper().readValue(body.byteStream(), ActivationInfo::class.java)
            }

            // Stored before the pages check. When pages is null, the fallback load replaces it.
            translationTree = activationInfo.i18n
            if (activationInfo.pages == null) {
                throw Exception("no pages from the api")
            }
            return activationInfo

        } catch (e: Exception) {
            _finishKeywordToken.write(TAG, "Unable to load login config [1720]", e)
            getCurrentContentInsetEnd.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(1720, "activation.login_conf_failed")
        }
        return loadFallbackConfig()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun loadFallbackConfig(): ActivationInfo {
        // Cleared first, so if the asset cannot be read, no earlier tree remains.
        translationTree = null
        val inputStream = context.resources.assets.open("login_conf_fallback.json")
        val activationInfo: ActivationInfo = ObjectMapperFactory.getObjectMapper().readValue(inputStream, ActivationInfo::class.java)
        inputStream.close()

        translationTree = activationInfo.i18n
        return activationInfo
    }

    @JvmStatic
    fun translate(key: String): String {
        return if (translationTree != null)
            translator.translateInTree(key, translationTree as Map<String, Any>)
        else ""
    }

    @JvmStatic
    fun translate(key: String?, default: String?): String {
        if (translationTree == null) {
            return ""
        }
        if (key == null || key.isEmpty()) {
            return translator.translate(default)
        }

        val result = translator.lookup(key, translationTree as Map<String, Any>, null, true)
        // A lookup result equal to the key, ignoring case, counts as a miss, and the default is
        // translated instead.
        return if (!result.equals(key, ignoreCase = true)) {
            translator.translateInTree(key, translationTree as Map<String, Any>)
        } else translator.translate(default)
    }
}
