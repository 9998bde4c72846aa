package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import o.writeEndObject
import o.writeFieldId

/**
 * Writes "true" or "false": "0" is false, "1" is true, and anything else goes through
 * Boolean.parseBoolean, so only a case-insensitive "true" is true.
 */
internal class JsonBooleanRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, out: Writer) {
        try {
            val captureContent = StringWriter()
            fragment.write(captureContent)
            val content = captureContent.toString()
            var result = false
            try {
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
