package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.net.URLDecoder

import o._finishKeywordToken
import o.writeEndObject
import o.writeFieldId

/**
 * "+" decodes to a space; a malformed % sequence throws, is logged under "urlescape", and writes
 * "".
 */
internal class UrlUnescapeRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, out: Writer) {
        val key = StringBuilder()
        try {
            val content = StringWriter()
            fragment.write(content)
            key.append(URLDecoder.decode(content.toString(), "UTF-8"))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "urlescape failed: " + e.message)
        }

        out.write(key.toString())
    }
}
