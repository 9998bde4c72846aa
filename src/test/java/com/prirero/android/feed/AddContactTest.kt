/*
 * Parses a nativeaddressbook function link and runs it against an attached fragment, then checks
 * that the address book's insert screen starts with the person's name, company and e-mail, and
 * with an empty phone for the field the link left out.
 */
package com.prirero.android.feed

import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prirero.android.functions.PrireRoFunction
import o.overrideCurrentName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddContactTest {
    /**
     * `nativeaddressbook` opens the address book's insert screen with the person's fields; a field
     * the link leaves out (here the phone) goes in empty.
     */
    @Test
    fun linkOpensTheAddressBookWithThePersonAndEmptyMissingFields() {
        // A bare FragmentActivity set up through resume is the only host the function gets.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the headless fragment at once, so it is already attached when execute
        // runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()

        PrireRoFunction.create(overrideCurrentName.read(
            """prirero://nativeaddressbook?{"fname":"Ada","lname":"Lovelace","company":"Engines","position":"Analyst","email":"ada@example.org"}"""
        )).execute(fragment)

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_INSERT, intent.action)
        // NAME joins fname and lname with one space: "Ada" and "Lovelace" give "Ada Lovelace".
        assertEquals("Ada Lovelace", intent.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("Engines", intent.getStringExtra(ContactsContract.Intents.Insert.COMPANY))
        assertEquals("ada@example.org", intent.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
        // The link has no phone, yet the extra holds the empty string, not null.
        assertEquals("", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }
}
