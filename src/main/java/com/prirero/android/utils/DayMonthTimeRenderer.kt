package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.util.TimeZone

import o.writeEndObject
import o.writeFieldId

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Unix seconds in the device zone, printed with timePattern: the locale's short date and time
 * without the year.
 */
internal class DayMonthTimeRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, writer: Writer) {
        val captureContent = StringWriter()
        fragment.write(captureContent)
        val timestamp = java.lang.Long.parseLong(captureContent.toString())
        val time = DateTime(timestamp * 1000, DateTimeZone.forID(TimeZone.getDefault().id))
        writer.write(DateTimeFormat.forPattern(RenderValues.timePattern).print(time))
    }
}
