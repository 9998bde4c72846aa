/*
 * Logs a given throwable at error level through Timber.
 */
package com.prirero.android.fragments

import timber.log.Timber

private fun loadBlocksErrorHandler(e: Throwable) {
    Timber.e(e)
}
