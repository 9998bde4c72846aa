/*
 * Describes a script call as a path, map or list params and a legacy target, and serializes with
 * Jackson and Java serialization. The path getter picks jsPath or target. postType inspects params
 * to pick a multipart kind when media is present.
 */
package com.prirero.android.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * With WRITE_ONLY, JSON "path" fills jsPath when reading but is not written out.
 */
open class AppScriptInfo(
        @Deprecated("Use path", ReplaceWith("path"))
        @JsonProperty("path", access = JsonProperty.Access.WRITE_ONLY)
        open val jsPath: String = "",
        var params: Map<String, Any>? = null,
        var listParams: List<Any>? = null,
        @Deprecated("Use path", ReplaceWith("path"))
        @JsonProperty("target")
        val target: String = "",
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 6682546710442774706L

        @JvmStatic
        fun clone(appScriptInfo: AppScriptInfo): AppScriptInfo {
            return ObjectCopier.clone(appScriptInfo) as AppScriptInfo
        }

        @JvmStatic
        fun fromPathAndParams(jsPath: String, scriptParams: Map<String, Any>?): AppScriptInfo {
            return AppScriptInfo(jsPath = jsPath, params = scriptParams)
        }
    }

    @get:JsonIgnore // the same JSON "path" as jsPath
    val path: String get() {
        // Target is the fallback, e.g. jsPath "" and target "a" give "a".
        return if(jsPath.isEmpty())target else jsPath
    }

    fun cloneParams(): Map<String, Any> {
        // Null params give an empty map, and edits to the returned copy leave params unchanged.
        return params.orEmpty().toMutableMap()
    }

    val postType: AppScriptInfoPostType
        get() {
            val params = params ?: return AppScriptInfoPostType.POST

            // The feed check runs first, so params holding both media meta and an image note block
            // give MULTIPART_FEED_POST.
            return when {
                isMultipartFeed(params) -> AppScriptInfoPostType.MULTIPART_FEED_POST
                isMultipartNotes(params) -> AppScriptInfoPostType.MULTIPART_NOTES_POST
                else -> AppScriptInfoPostType.POST
            }
        }

    private fun isMultipartFeed(params: Map<*, *>): Boolean {
        return (params["_media_meta"] as? Map<*, *>)?.isNotEmpty() ?: false
    }

    private fun isMultipartNotes(params: Map<*, *>): Boolean {
        val noteParam = params["note"] as? Map<*, *> ?: return false
        return (noteParam["rich_text_body"] as? List<*>)?.filter {
            // Every rich_text_body element must be a map, since any other type makes this cast
            // throw.
            val block = it as Map<*, *>
            // keep only image blocks
            block["type"] == "image"
        }?.isNotEmpty() ?: false
    }

    enum class AppScriptInfoPostType(private val type: String) {
        MULTIPART_FEED_POST("MultipartFeedPost"),
        MULTIPART_NOTES_POST("MultipartNotesPost"),
        POST("Post")
    }
}
