package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import o.writeEndObject
import o.writeFieldId

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The fragment is Unix seconds within Int range. In a UTC zone, 0 prints "Jan 01, 1970". Failures
 * are logged and nothing is written.
 */
internal class MonthDayYearRenderer : writeEndObject.AudioAttributesImplBaseParcelizer {
    override fun AudioAttributesCompatParcelizer(fragment: writeFieldId.write, context: Any?, out: Writer) {
        try {
            val captureTimestamp = StringWriter()
            fragment.write(captureTimestamp)
            val timestamp = Integer.valueOf(captureTimestamp.toString())
            val d = DateTime(timestamp.toLong() * 1000, DateTimeZone.forID(java.util.TimeZone.getDefault().id))
            out.write(DateTimeFormat.forPattern("MMM dd, yyyy").print(d))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "monthdayyear failed: " + e.message)
        }

    }
}
