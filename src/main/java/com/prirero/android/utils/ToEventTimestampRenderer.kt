/*
 * Shifts a timestamp in seconds from the device's zone to the active event's zone when
 * AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer() returns true, and otherwise
 * writes it unchanged. Integer.parseInt limits input to the 32-bit range, and nothing is caught.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

import org.joda.time.DateTimeZone

internal class ToEventTimestampRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        var timestamp = TimeUnit.SECONDS.toMillis(Integer.parseInt(with(StringWriter()) {
            fragment.execute(this);
            this
        }.toString()).toLong())
        if (AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer()) {
            // convert ts from device timezone to event timezone
            timestamp -= JsonToken.RatingCompat().IconCompatParcelizer!!.timeZone.getOffset(timestamp)
            // Example: an event offset of +2 h and a device offset of 0 turn 7200 into 0, which
            // reverses the device conversion while the offsets stay the same.
            timestamp += DateTimeZone.forID(TimeZone.getDefault().id).getOffset(timestamp)
        }
        out.write(TimeUnit.MILLISECONDS.toSeconds(timestamp).toString())
    }
}
