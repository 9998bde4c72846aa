/*
 * URL-encodes the fragment's rendered text as UTF-8 form data, so a space becomes "+". On failure
 * the message goes to _finishKeywordToken.write and an empty string is written.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.net.URLEncoder

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class UrlEscapeRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        val key = StringBuilder()
        try {
            val content = StringWriter()
            fragment.execute(content)
            key.append(URLEncoder.encode(content.toString(), "UTF-8"))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "urlescape failed: " + e.message)
        }

        out.write(key.toString())
    }
}
