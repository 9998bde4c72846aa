/*
 * Holds the arguments for one request and sends them through the ApiClient each time load is
 * called, with "POST" as the method name.
 */
package com.prirero.android.fragments

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.ApiClient

class BlockPostLoader(
    private val client: ApiClient,
    private val url: String,
    private val headers: Map<String, *>,
    private val body: Map<String, *>,
    private val flag: Boolean
) {
    // Failures are reported and swallowed.
    suspend fun load() {
        try {
            client.post("POST", url, headers, body, flag)
        } catch (e: Exception) {
            // Any Exception, including coroutine cancellation, is recorded with Crashlytics, and
            // load then returns normally.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
