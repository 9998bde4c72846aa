package com.prirero.android.utils

import android.text.TextUtils

import java.io.StringWriter
import java.io.Writer

import o.writeEndObject
import o.writeFieldId

/**
 * Drops the final character, so "a,b," becomes "a,b". Empty input writes "".
 */
internal class RemoveLastCharacterRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, writer: Writer) {
        val captureContent = StringWriter()
        fragment.write(captureContent)
        val content = captureContent.toString()
        writer.write(if (!TextUtils.isEmpty(content)) content.substring(0, content.length - 1) else "")
    }
}
