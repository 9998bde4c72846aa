/*
 * Checks that a plain launch with no link lands on PrireRoActivity and shows the welcome page.
 */
package com.prirero.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startWithNoEventShowsTheWelcomePage() {
        val activity = AppScreen.launch()

        assertEquals(PrireRoActivity::class.java, activity.javaClass)
        val texts = AppScreen.texts(activity)
        // The list of texts is the failure message, so a failure shows what the screen held.
        assertTrue(texts.toString(), texts.contains("Welcome"))
    }
}
