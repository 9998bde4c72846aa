/*
 * Formats a Unix timestamp in seconds with a Joda pattern, both taken from the rendered fragment
 * text in the form "pattern,seconds", in Joda's default zone. Any failure, such as a missing
 * timestamp or a bad pattern, goes to Timber.e and nothing is written.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.util.Date

import timber.log.Timber
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class DateFmtRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val captureContent = StringWriter()
            fragment.execute(captureContent)
            val content = captureContent.toString().split(",").dropLastWhile { it.isEmpty() }
            var format = content[0]
            val timestamp = content[content.size - 1]

            if (content.size > 2) {
                // The middle pieces are rejoined with commas so a pattern can contain commas. For
                // example, "EEE, MMM dd,90" splits into three pieces and gives pattern "EEE, MMM
                // dd" and timestamp "90".
                for (i in 1..content.size - 2) {
                    format += "," + content[i]
                }

            }

            val d = Date(timestamp.toLong() * 1000)
            val date = DateTime(d)
            out.write(DateTimeFormat.forPattern(format).print(date))
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
