/*
 * Forwards an open-document request to the app script runner, passing the function's parameters.
 * Any exception is reported to Crashlytics instead of reaching the caller.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.JsonToken

class OpenDocumentFunction() : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        try {
            // Null parameters are replaced by an empty map.
            JsonToken.IconCompatParcelizer().executeAppScript(
                    "openDocument",
                    parameters ?: mapOf()
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
