package o

import android.os.Bundle

/**
 * The outer contract only decides whether moving from one page index to another is allowed.
 */
interface writeUTF8String {
    fun canNavigate(fromPageIndex: Int, toPageIndex: Int): Boolean

    interface ActivationScreen : _constructError.write {
        fun showActivationEmailFragment(bundle: Bundle)
        fun displayLoginManuallyText(text: String)
        fun showActivationAccountLoginFragment()
    }

    interface Tracked : _constructError.RemoteActionCompatParcelizer {
        fun onAction()
    }

    // login: the account login landing page's presenter: the manual login was chosen
    interface Presenter : _constructError.RemoteActionCompatParcelizer {
        fun write()
    }
}
