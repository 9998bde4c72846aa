/*
 * Decodes URL-encoded fragment text as UTF-8, turning "+" into a space and "a%20b" into "a b". A
 * malformed escape such as a lone "%" fails; its message goes to _finishKeywordToken.write and an
 * empty string is written.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.net.URLDecoder

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class UrlUnescapeRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        val key = StringBuilder()
        try {
            val content = StringWriter()
            fragment.execute(content)
            key.append(URLDecoder.decode(content.toString(), "UTF-8"))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "urlescape failed: " + e.message)
        }

        out.write(key.toString())
    }
}
