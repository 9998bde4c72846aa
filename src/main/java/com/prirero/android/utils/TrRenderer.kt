/*
 * Passes the fragment's rendered text to translateText of the shared RenderValues.templateEngine
 * and writes whatever it returns.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class TrRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, writer: Writer) {
        val content = StringWriter()
        fragment.execute(content)
        val captureContent = content.toString()
        //lets see if it has a tr key
        val result = RenderValues.templateEngine.translateText(captureContent)
        writer.write(result)
    }
}
