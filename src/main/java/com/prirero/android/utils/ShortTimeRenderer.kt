/*
 * Formats a timestamp in seconds from the fragment with Joda's short time style in the device's
 * default zone. Nothing is caught, so text that is not a number throws to the caller.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal class ShortTimeRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        val captureTimestamp = StringWriter()
        fragment.execute(captureTimestamp)
        val timestamp = captureTimestamp.toString()
        // Seconds are scaled to milliseconds before building the DateTime; for example, 90 becomes
        // 90000.
        val eventTime = DateTime(java.lang.Long.parseLong(timestamp) * 1000, DateTimeZone.forID(java.util.TimeZone.getDefault().id))
        out.write(DateTimeFormat.shortTime().print(eventTime))
    }
}
