/*
 * Opens the system's new-contact screen, pre-filled from the function's parameters. It first
 * dispatches an analytics event, then reads seven optional values and defaults any missing one to
 * an empty string. The result of the contact screen is delivered back to the given fragment.
 */
package com.prirero.android.functions;

import android.content.Intent;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import java.util.Map;

import o.AnalyticsTracker;
import o._startNumberLeadingZero;

class AddContactFunction extends PrireRoFunction {

    private static final String firstNameKey = "fname";
    private static final String lastNameKey = "lname";
    private static final String companyKey = "company";
    private static final String positionKey = "position";
    private static final String phoneKey = "phone";
    private static final String emailKey = "email";
    private static final String notesKey = "notes";

    @Override
    public void execute(Fragment fragment) {

        final AnalyticsTracker eventBus = AnalyticsTracker.Companion.getInstance();
        _startNumberLeadingZero event = new _startNumberLeadingZero();
        // The event is dispatched only when the tracker accepts it and do-not-track is off. Either
        // way, the contact screen still opens.
        if (AnalyticsTracker.Companion.isValid(event) && !AnalyticsTracker.Companion.isDoNotTrack()) {
            eventBus.dispatch(event);
        }

        Map<String, Object> params = getParameters();

        Object fname = params.get(firstNameKey);
        // A missing key becomes an empty string; any other value, even a number, is stored as its
        // toString() text.
        String firstName = fname == null ? "" : fname.toString();

        Object lname = params.get(lastNameKey);
        String lastName = lname == null ? "" : lname.toString();

        Object c = params.get(companyKey);
        String company = c == null ? "" : c.toString();

        Object position = params.get(positionKey);
        String jobTitle = position == null ? "" : position.toString();

        Object p = params.get(phoneKey);
        String phone = p == null ? "" : p.toString();

        Object e = params.get(emailKey);
        String email = e == null ? "" : e.toString();

        Object n = params.get(notesKey);
        String personalNote = n == null ? "" : n.toString();

        // The display name joins first and last name with one space, so "Ada" with no last name
        // becomes "Ada " and two missing names become a single space. Phone and email are both
        // tagged as work entries.
        final Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.NAME, firstName + " " + lastName)
                .putExtra(ContactsContract.Intents.Insert.COMPANY, company)
                .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, jobTitle)
                .putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .putExtra(ContactsContract.Intents.Insert.EMAIL, email)
                .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                .putExtra(ContactsContract.Intents.Insert.NOTES, personalNote)
                .putExtra("finishActivityOnSaveCompleted", true);
        // The outcome comes back to the fragment's onActivityResult under request code 27083.
        fragment.startActivityForResult(intent, 27083);
    }
}
