/*
 * Turns a timestamp in seconds into the timestamp of midnight on the same day in the device's
 * zone, also in seconds. A failure is passed with its message to _finishKeywordToken.write, and
 * nothing is written.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class DayStartTimestampRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val captureTimestamp = StringWriter()
            fragment.execute(captureTimestamp)
            // Integer.valueOf accepts only the signed 32-bit range, so a larger value throws and
            // lands in the handler below.
            val timestamp = Integer.valueOf(captureTimestamp.toString())
            val d = DateTime(timestamp.toLong() * 1000, DateTimeZone.forID(java.util.TimeZone.getDefault().id))
            out.write((d.withTimeAtStartOfDay().millis / 1000L).toInt().toString())
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, "daystartts failed: " + e.message)
        }

    }
}
