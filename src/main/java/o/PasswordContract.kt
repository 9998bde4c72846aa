package o

/** The account login's password page: the password of a known account, or a way to recover it. */
interface PasswordContract {
    interface View : _constructError.write {
        fun getPasswordInputValue(): String
        fun displayPasswordInputHint(passwordInputHint: String)
        fun displayForgotPasswordText(forgotPasswordText: String)
        fun showErrorOnPasswordInputField(errorMessage: String)
        fun hideForgotPasswordText()
        fun showForgotPasswordText()
        fun showRecoverPasswordFragment(email: String)
    }

    interface Presenter {
        fun onViewCreated()
        fun onSubmitClicked()
        fun onForgotPasswordClicked()
        fun onPasswordChanged()
    }
}
