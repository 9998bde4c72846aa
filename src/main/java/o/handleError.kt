/*
 * Reports the given throwable to Firebase Crashlytics as a non-fatal exception.
 */
package o

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun handleError(error: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(error)
}
