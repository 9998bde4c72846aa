package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.writeEndObject
import o.writeFieldId

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The fragment is Unix seconds, printed in short time style in the device's default zone.
 * Non-numeric text throws NumberFormatException to the caller.
 */
internal class ShortTimeRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, out: Writer) {
        val captureTimestamp = StringWriter()
        fragment.write(captureTimestamp)
        val timestamp = captureTimestamp.toString()
        val eventTime = DateTime(java.lang.Long.parseLong(timestamp) * 1000, DateTimeZone.forID(java.util.TimeZone.getDefault().id))
        out.write(DateTimeFormat.shortTime().print(eventTime))
    }
}
