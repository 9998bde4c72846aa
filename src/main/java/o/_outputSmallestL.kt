/*
 * Handles a notification of unrecognised type by logging a warning with the bundle's string form,
 * captured at construction.
 */
package o

import timber.log.Timber
import android.os.Bundle

class `_outputSmallestL` private constructor(
    notificationBundle: Bundle,
    private val notification: String,
) : ScopedRepository() {

    constructor(bundle: Bundle) : this(bundle, bundle.toString())

    override fun execute() {
        Timber.w("Unknown notification type. GCM data: $notification")
    }
}
