package o

import com.google.firebase.crashlytics.internal.Logger

/** The crash reporter's log, as the code looks it up (the shrinker stripped the log calls, the look-up stays). */
object hasUpdatedView {
    @JvmStatic
    fun RemoteActionCompatParcelizer(): Logger = Logger.getLogger()
}
