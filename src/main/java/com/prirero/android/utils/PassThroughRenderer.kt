package com.prirero.android.utils

import java.io.Writer

import o.writeEndObject
import o.writeFieldId

/**
 * Registered as donotrender; nested tags in the fragment appear literally.
 */
internal class PassThroughRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, writer: Writer) {
        // Writes the raw template fragment without rendering it
        writer.write(fragment.read())
    }
}
