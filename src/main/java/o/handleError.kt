package o

/**
 * Only reports the error and does not rethrow it, so the caller carries on.
 */
internal suspend fun handleError(error: Throwable) {
    ErrorReporter.report(error)
}
