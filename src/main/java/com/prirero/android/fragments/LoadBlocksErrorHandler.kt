package com.prirero.android.fragments

import o.ErrorLogger

/**
 * Logs any Throwable, including errors, and does not rethrow it.
 */
private fun loadBlocksErrorHandler(e: Throwable) {
    ErrorLogger.log(e)
}
