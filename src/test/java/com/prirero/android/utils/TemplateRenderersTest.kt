/*
 * Checks the two Mustache section renderers that format Unix seconds: DateFmtRenderer takes a
 * pattern and a timestamp, and ShortTimeRenderer takes a timestamp alone. Before each test the
 * locale, the JVM zone and the Joda zone are pinned to US and UTC, so the output is fixed, and
 * @After restores the saved values.
 */
package com.prirero.android.utils

import com.samskivert.mustache.Mustache
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The date sections that navigation documents' templates use. */
class TemplateRenderersTest {
    private val savedZone = TimeZone.getDefault()
    private val savedLocale = Locale.getDefault()

    @Before
    fun utc() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        DateTimeZone.setDefault(DateTimeZone.UTC)
    }

    @After
    fun restore() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(savedZone))
    }

    private fun render(template: String) = Mustache.compiler().defaultValue("").compile(template)
        .execute(mapOf("dateFmt" to DateFmtRenderer(), "shortTime" to ShortTimeRenderer()))

    @Test
    fun dateFormatIsEverythingBeforeTheLastComma() {
        // 86400 seconds is one day after the epoch: 1970-01-02, a Friday. The pattern may itself
        // hold commas.
        assertEquals("1970-01-02", render("{{#dateFmt}}yyyy-MM-dd,86400{{/dateFmt}}"))
        assertEquals("Fri, 2 Jan", render("{{#dateFmt}}EEE, d MMM,86400{{/dateFmt}}"))
    }

    @Test
    fun aTimestampThatIsNoNumberRendersNothing() {
        assertEquals("", render("{{#dateFmt}}yyyy,soon{{/dateFmt}}"))
    }

    @Test
    fun shortTimeIsInTheDefaultZone() {
        // 5400 s is 1:30 UTC. Some JDK locale data put a narrow no-break space before AM, and
        // replace() turns it into a plain space.
        assertEquals("1:30 AM", render("{{#shortTime}}5400{{/shortTime}}").replace('\u202f', ' '))
    }
}
