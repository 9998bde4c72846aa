package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.writeEndObject
import o.writeFieldId

/**
 * Renders the fragment against the map stored under "static" in templateEngine.write(), which must
 * be a Map.
 */
internal class StaticRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, writer: Writer) {
        val captureContent = StringWriter()
        fragment.write(captureContent)
        val templateEngine = RenderValues.templateEngine
        @Suppress("UNCHECKED_CAST")
        val statics = templateEngine.write()["static"] as Map<String, Any>
        writer.write(templateEngine.AudioAttributesCompatParcelizer(captureContent.toString(), statics))
    }
}
