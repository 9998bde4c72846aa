package o

/** The event lock screen (ShowLockFragment) as its presenter EventLockPresenter drives it. */
interface LockView {
    fun hideView()
    fun showError(errorMessage: String)
    fun showFingerprintDialogOnResume(showFingerprintDialogOnResume: Boolean)
    fun disableFingerprintAuth()
    fun showEventList()
}

/** EventLockPresenter as the event lock screen calls it. */
interface LockPresenter {
    fun onStart()
    fun onResume()
    fun onPasswordSubmitted(password: String)
}
