package o

import com.prirero.android.activation.activationpage.ActivationPageContract

/** The password reset page (a password-reset link's screen), written from its presenter o.JsonParser. */
interface withParser {
    /** The page: a new password, its confirmation, and the save button. */
    interface AudioAttributesCompatParcelizer : _constructError.write, ActivationPageContract.PasswordView {
        val passwordInputValue: String
        val passwordConfirmationInputValue: String
        fun displayPasswordInputHint(passwordInputHint: String)
        fun displayPasswordConfirmationInputHint(passwordConfirmationInputHint: String)
        fun displayPasswordConfirmMatch(message: String)
        fun displayPasswordConfirmNotMatch(message: String)
        fun showErrorDialog(title: String, message: String, labelPositiveButton: String)
        fun showAccountLoginFragment()
    }

    /** Its presenter: start and submit, a password typed (its strength is checked), the confirmation typed. */
    interface IconCompatParcelizer : _constructError.RemoteActionCompatParcelizer {
        fun IconCompatParcelizer(password: String)
        fun IconCompatParcelizer()
    }
}
