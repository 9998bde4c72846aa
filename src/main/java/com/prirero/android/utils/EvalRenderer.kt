/*
 * Hands the fragment's rendered text to StreamReadException.RemoteActionCompatParcelizer together
 * with a new RenderValues built from the fragment's context, and writes the result.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.StreamReadException
import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class EvalRenderer : Mustache.Lambda {

    @Suppress("UNCHECKED_CAST")
    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val captureContent = StringWriter()
            fragment.execute(captureContent)
            // Building RenderValues copies the context and then adds global and default values,
            // which replace context entries with the same key. A context that is not a map throws
            // here and reaches the handler.
            out.write(StreamReadException.RemoteActionCompatParcelizer(captureContent.toString(), RenderValues(fragment.context() as Map<String, Any?>?)))
        } catch (e: Exception) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(RenderValues.TAG, " :: #prirero.eval failed: unable to execute template from: " + fragment, e)
        }

    }

}
