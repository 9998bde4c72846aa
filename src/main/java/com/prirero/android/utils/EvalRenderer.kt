package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.StreamReadException
import o._finishKeywordToken
import o.writeEndObject
import o.writeFieldId

/**
 * Renders the fragment again against a new RenderValues built from context, so globals and helpers
 * are reachable. A non-map context fails the cast, which is logged.
 */
internal class EvalRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {

    @Suppress("UNCHECKED_CAST")
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, out: Writer) {
        try {
            val captureContent = StringWriter()
            fragment.write(captureContent)
            out.write(StreamReadException.RemoteActionCompatParcelizer(captureContent.toString(), RenderValues(context as Map<String, Any?>?)))
        } catch (e: Exception) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(RenderValues.TAG, " :: #prirero.eval failed: unable to execute template from: " + fragment, e)
        }

    }

}
