/*
 * Looks up a dotted key path, rendered from the fragment, in the fragment's context and writes the
 * value found there as JSON. It writes nothing when the path does not resolve. Errors go to
 * _finishKeywordToken.write together with the key.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class ToJsonRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        val objectMapper = ObjectMapperFactory.getObjectMapper()

        val captureKey = StringWriter()
        fragment.execute(captureKey)
        val key = captureKey.toString()
        var current = fragment.context()
        var value: Any? = null
        try {
            val keys = key.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Example: "a.b" with context {a:{b:[1]}} reads a, descends into it, reads b and
            // writes [1]. If a were a string, the path would stop with null.
            for ((i, k) in keys.withIndex()) {

                // A context that is not a map skips every step, so value stays null and nothing is
                // written.
                if (current is Map<*, *>) {
                    value = current[k]

                    // Only descend further while the lookup yields a nested map
                    if (value is Map<*, *>) {
                        current = value
                    } else if (i < keys.size - 1) {
                        value = null
                        break
                    }
                }
            }
            // Serialize the value found for the key path to JSON
            val result = if (value != null) objectMapper.writeValueAsString(value) else ""
            if (result != null) {
                out.write(result)
            }
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "tojson failed fetching " + key + " with error: " + e.message)
        }
    }
}
