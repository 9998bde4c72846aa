package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

/**
 * Renders the fragment against the map stored under "static" in templateEngine.translationTree(), which must
 * be a Map.
 */
internal class StaticRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, writer: Writer) {
        val captureContent = StringWriter()
        fragment.execute(captureContent)
        val templateEngine = RenderValues.templateEngine
        @Suppress("UNCHECKED_CAST")
        val statics = templateEngine.translationTree()["static"] as Map<String, Any>
        writer.write(templateEngine.translateInTree(captureContent.toString(), statics))
    }
}
