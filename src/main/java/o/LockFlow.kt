package o

/**
 * The app lock's flow as AppLockManager implements it. Its listener hears when the set-lock dialog
 * is dismissed. Written from its one caller, AppLockManager.
 */
interface LockFlow {
    interface Listener {
        fun onSetLockDismissed()
    }
}
