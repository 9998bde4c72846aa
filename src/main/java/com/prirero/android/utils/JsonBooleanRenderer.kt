/*
 * Maps the fragment's rendered text to the literal "true" or "false" for JSON output.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class JsonBooleanRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val captureContent = StringWriter()
            fragment.execute(captureContent)
            val content = captureContent.toString()
            var result = false
            try {
                // "0" gives false and "1" gives true. Any other text is true only if it is "true"
                // in any letter case, so "yes" or an empty fragment gives false.
                result = if (content == "0") false else content == "1" || java.lang.Boolean.parseBoolean(content)
            } catch (e: Exception) {
                //ignore and default to false
            }

            out.write(java.lang.Boolean.toString(result))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "jsonboolean failed with " + fragment)
        }

    }
}
