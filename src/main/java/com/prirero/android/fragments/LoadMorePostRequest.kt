/*
 * Sends a POST with headers and body through the ApiClient, logging any Exception through Timber
 * instead of rethrowing it.
 */
package com.prirero.android.fragments

import o.ApiClient
import timber.log.Timber

private suspend fun loadMorePostRequest(
    client: ApiClient, url: String, headers: Map<String, Any?>, body: Map<String, Any?>, b1: Boolean
) {
    try {
        client.send(
            "POST", url, headers, body, b1
        )
    } catch (e: Exception) {
        Timber.e(e)
    }
}
