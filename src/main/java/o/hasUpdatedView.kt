package o

import timber.log.Timber

/**
 * The crash reporter's logger as the code reaches it: the shrinker stripped the log calls and kept
 * the look-up, which hands out the app's log.
 */
object hasUpdatedView {
    @JvmStatic
    fun RemoteActionCompatParcelizer(): Timber.Tree = Timber.asTree()
}
