package com.prirero.android.eventlist

import com.prirero.android.AppScreen
import com.prirero.android.activation.ActivationTest
import com.prirero.android.push.awaitMain
import java.util.Locale
import o.EventRepository
import o.JsonToken
import o.SerializedString
import o._reportUnexpectedChar
import o.nextIntValue
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrandingTest {
    companion object {
        private const val WELCOME = "brands/acme/translations/activation/welcome_screen/"

        /** The app's start fetches the brand's translations: it finds the service, with texts in some languages only. */
        @JvmStatic
        @BeforeClass
        fun useTheService() {
            nextIntValue.write(ActivationTest.service)
            ActivationTest.admin("PUT", WELCOME + "welcome_button_title", """{"en":"Start","de":"Los"}""")
            ActivationTest.admin("PUT", WELCOME + "welcome_title", """{"en":"Welcome","fr":"Bienvenue"}""")
            ActivationTest.admin("PUT", WELCOME + "welcome_text", """{"fr":"Rejoignez"}""")
        }

        @JvmStatic
        @AfterClass
        fun leaveTheService() {
            ActivationTest.admin("PUT", WELCOME + "welcome_button_title", "\"Start\"")
            ActivationTest.admin("PUT", WELCOME + "welcome_title", "\"Welcome\"")
            ActivationTest.admin("PUT", WELCOME + "welcome_text", "\"Join your event with the app.\"")
            nextIntValue.write(null)
        }

        /** The app reads the device language once per process: other tests' may be kept. */
        private fun forgetDeviceLanguage() = listOf("locale", "normalizedLanguage").forEach { _reportUnexpectedChar::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }

    /**
     * On a de-CH phone the welcome page takes "de" for a text that has it, English for one that has
     * neither, and shows the key of one in neither (only "fr"); the start's branding fetch is merged
     * into the translations the app falls back on and cached on the device.
     */
    @Test
    fun welcomeTextsFallBackFromTheRegionToTheLanguageToEnglishAndTheBrandingIsCached() {
        EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)
        Locale.setDefault(Locale.forLanguageTag("de-CH"))
        forgetDeviceLanguage()
        try {
            // the start's branding fetch is merged first, so the page reads the merged texts
            awaitMain { "Rejoignez" in SerializedString.brandingState.value.toString() }
            val activity = AppScreen.launch()
            awaitMain { "Los" in AppScreen.texts(activity) }
            val texts = AppScreen.texts(activity)
            listOf("Los", "Welcome", "activation.welcome_screen.welcome_text").forEach { assertTrue(texts.toString(), it in texts) }

            assertEquals("Los", JsonToken.MediaDescriptionCompat().translateKey("activation.welcome_screen.welcome_button_title"))
            val cached = RuntimeEnvironment.getApplication().getSharedPreferences("tr.tree.pref.branding", 0)
            assertTrue(cached.all.toString(), cached.getString("tr.tree.branding", "")!!.contains("Rejoignez"))
            val due = cached.getLong("tr.tree.branding.refresh", 0)
            assertTrue(due > System.currentTimeMillis())

            // a later start within the week takes the cache, changed at the service or not, and keeps its due time
            ActivationTest.admin("PUT", WELCOME + "welcome_button_title", "\"Go\"")
            val before = SerializedString.brandingState.value
            SerializedString.refreshBranding()
            awaitMain { SerializedString.brandingState.value !== before }
            Thread.sleep(300)
            assertEquals("Los", JsonToken.MediaDescriptionCompat().translateKey("activation.welcome_screen.welcome_button_title"))
            assertEquals(due, cached.getLong("tr.tree.branding.refresh", 0))
        } finally {
            Locale.setDefault(Locale.US)
            forgetDeviceLanguage()
        }
    }
}
