package o

import android.os.Bundle

/**
 * The outer contract only decides whether moving from one page index to another is allowed.
 */
interface writeUTF8String {
    fun canNavigate(fromPageIndex: Int, toPageIndex: Int): Boolean

    interface ActivationScreen : AccountView.Content {
        fun showActivationEmailFragment(bundle: Bundle)
        fun displayLoginManuallyText(text: String?)
        fun showActivationAccountLoginFragment()
    }

    interface Tracked : AccountView.Tracking {
        fun onAction()
    }
}
