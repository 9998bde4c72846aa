package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.writeEndObject
import o.writeFieldId

/**
 * Passes the rendered fragment text to the shared template engine and writes what it returns.
 */
internal class TrRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, writer: Writer) {
        val content = StringWriter()
        fragment.write(content)
        val captureContent = content.toString()
        //lets see if it has a tr key
        val result = RenderValues.templateEngine.RemoteActionCompatParcelizer(captureContent)
        writer.write(result)
    }
}
