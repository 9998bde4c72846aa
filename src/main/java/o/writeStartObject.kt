/*
 * Declares view contracts: LoginView is the presenter-side contract that writeTree implements,
 * ActivationView is the view writeTree drives, and the outer interface lists progress,
 * overflow-menu, window-callback and popup operations.
 */
package o

import android.os.Bundle
import android.view.Menu
import android.view.Window
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.ArrayList

interface writeStartObject {
    interface LoginView : _constructError.RemoteActionCompatParcelizer {
        fun showLoginForm()
        fun onSubmit()
        fun onSelectionChanged(selected: Int?)
        fun onPasswordsChanged()
        fun onPasswordEntered(password: String)
        fun onPasswordConfirmed(passwordConfirmed: String)
    }

    /**
     * showActivationSuccess receives the Bundle that writeTree.showSignUpConfirmation builds, with
     * keys such as title, message and user_email.
     */
    interface ActivationView : _constructError.write, _constructError.PasswordView {
        fun showActivationSuccess(bundle: Bundle)
        fun showErrorDialog(title: String, message: String, labelPositiveButton: String)
        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
    }

    fun setProgress(progress: Int)
    fun isOverflowMenuShowing(): Boolean
    fun isMenuPending(): Boolean
    fun showOverflowMenu(): Boolean
    fun canShowOverflowMenu(): Boolean
    fun hasMenu(): Boolean
    fun setMenu(menu: Menu, cb: androidx.appcompat.view.menu.MenuPresenter.Callback)
    fun setMenuPrepared()
    fun setWindowCallback(cb: Window.Callback)
    fun setWindowTitle(title: CharSequence)
    fun dismissPopups()
}
