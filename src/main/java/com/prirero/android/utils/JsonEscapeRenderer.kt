package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import o.writeEndObject
import o.writeFieldId

import org.json.JSONObject

/**
 * Writes the fragment as JSON string content without quotes, so a"b becomes a\"b. On failure it
 * only logs and writes nothing.
 */
internal class JsonEscapeRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, out: Writer) {
        try {
            val capture = StringWriter()
            fragment.write(capture)
            val sourceStr = JSONObject.quote(capture.toString())
            // JSONObject.quote adds surrounding quotes, which are trimmed here
            out.write(sourceStr.substring(1, sourceStr.length - 1))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "jsonescape failed with " + fragment)
        }
    }
}
