/*
 * Escapes the fragment's rendered text so it can sit inside a JSON string literal, using
 * JSONObject.quote and then dropping the outer quotes it adds.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.json.JSONObject

internal class JsonEscapeRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val capture = StringWriter()
            fragment.execute(capture)
            // Example: the text a"b is quoted as "a\"b" and written as a\"b. An empty fragment
            // quotes to "" and writes nothing.
            val sourceStr = JSONObject.quote(capture.toString())
            // JSONObject.quote adds surrounding quotes, which are trimmed here
            out.write(sourceStr.substring(1, sourceStr.length - 1))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "jsonescape failed with " + fragment)
        }
    }
}
