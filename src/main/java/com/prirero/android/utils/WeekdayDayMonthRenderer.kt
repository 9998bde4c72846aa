/*
 * Formats a timestamp in seconds from the fragment as weekday, month and day with the pattern
 * "EEE, MMM dd" in the device's default zone. A failure goes with its message to
 * _finishKeywordToken.write, and nothing is written.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal class WeekdayDayMonthRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val captureTimestamp = StringWriter()
            fragment.execute(captureTimestamp)
            // Integer.valueOf accepts only the signed 32-bit range, so larger values land in the
            // handler.
            val timestamp = Integer.valueOf(captureTimestamp.toString())
            val d = DateTime(timestamp.toLong() * 1000, DateTimeZone.forID(java.util.TimeZone.getDefault().id))
            out.write(DateTimeFormat.forPattern("EEE, MMM dd").print(d))
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "weekdaydaymonth failed: " + e.message)
        }

    }
}
