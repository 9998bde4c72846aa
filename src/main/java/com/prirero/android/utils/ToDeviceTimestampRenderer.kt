/*
 * Shifts a timestamp in seconds from the active event's zone to the device's zone when
 * AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer() returns true, and otherwise
 * writes it unchanged. Nothing is caught, so bad input or a null active event throws to the
 * caller.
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

internal class ToDeviceTimestampRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, out: Writer) {
        var timestamp = TimeUnit.SECONDS.toMillis(java.lang.Long.parseLong(with(StringWriter()) {
            fragment.execute(this);
            this
        }.toString()))
        if (AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer()) {
            // convert ts from event timezone to device timezone
            timestamp += JsonToken.RatingCompat().IconCompatParcelizer!!.timeZone.getOffset(timestamp)
            // Example: an event offset of +2 h and a device offset of 0 turn 0 into 7200. The
            // device offset is read at the instant that has already been shifted.
            timestamp -= DateTimeZone.forID(TimeZone.getDefault().id).getOffset(timestamp)
        }
        out.write(TimeUnit.MILLISECONDS.toSeconds(timestamp).toString())
    }
}
