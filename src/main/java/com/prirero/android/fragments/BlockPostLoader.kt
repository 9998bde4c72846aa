package com.prirero.android.fragments

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.RequestClient

class BlockPostLoader(
    private val client: RequestClient,
    private val url: String,
    private val headers: Map<*, *>,
    private val body: Map<*, *>,
    private val flag: Boolean
) {
    // Failures are reported and swallowed.
    suspend fun load() {
        // Any Exception is reported and dropped, so callers cannot tell a failed post from
        // success.
        try {
            client.post("POST", url, headers, body, flag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
