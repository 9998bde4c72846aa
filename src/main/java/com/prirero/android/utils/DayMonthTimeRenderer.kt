/*
 * Renders a timestamp in seconds from the fragment as date and time in the device's default zone,
 * using RenderValues.timePattern, which is the locale's short pattern with its year removed.
 * Nothing is caught, so text that is not a number throws to the caller.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.util.TimeZone

import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal class DayMonthTimeRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, writer: Writer) {
        val captureContent = StringWriter()
        fragment.execute(captureContent)
        val timestamp = java.lang.Long.parseLong(captureContent.toString())
        val time = DateTime(timestamp * 1000, DateTimeZone.forID(TimeZone.getDefault().id))
        writer.write(DateTimeFormat.forPattern(RenderValues.timePattern).print(time))
    }
}
