/*
 * Runs a password-reset screen: it fills the view with translated texts and the given email, keeps
 * the button enabled only while the email field is not blank, and on submit checks the
 * InputCoercionException result and the email pattern before showing progress and calling
 * resetPassword. The success and failure callbacks undo that progress state. Success also sends
 * the view a Bundle of confirmation texts plus resetEmail, which submit writes and success reads.
 */
package o

import android.os.Bundle
import android.util.Patterns
import com.prirero.android.models.ActivationInfo

class ResetPasswordPresenter private constructor(
        private val email: String,
        private val appSchemeId: String,
        override val view: sourceDescription.RemoteActionCompatParcelizer,
        brandingManager: matchElement
) : currentName(view, brandingManager), sourceDescription.read {

    /**
     * Supplies the branding argument from JsonToken.write(), so callers pass only email, scheme id
     * and view.
     */
    constructor(
            email: String,
            appSchemeId: String,
            view: sourceDescription.RemoteActionCompatParcelizer
    ) : this(email, appSchemeId, view, JsonToken.write())

    /**
     * Resolved once at construction; each of its optional labels, when set, replaces the matching
     * default translation key below.
     */
    private val activationType: ActivationInfo.ActivationType =
            findActivationType(ActivationInfo.Type.AccountLogin.id)

    /**
     * Submit overwrites this before each reset request, so the success bundle carries the address
     * actually sent.
     */
    private var resetEmail: String = email

    override fun AudioAttributesCompatParcelizer() {
        // Init hide/show:
        view.hideProgressBar()
        view.showButton()
        view.enableButton()

        view.setEmailInputValue(email)

        // Setup localization:
        view.displayTitleText(translate("account.account_reset_password.title"))
        view.displayDescriptionText(translate("account.account_reset_password.subtitle"))
        view.displayEmailInputHint(translate("activation.account_login_screen.email_placeholder"))
        with(activationType.continueLabel) {
            // A null continueLabel falls back to the default key; either key then goes through
            // translate.
            view.displayButtonText(translate(this ?: "instantiation.continue_button_title"))
        }
    }


    ////////////////////////////
    // View Listener
    ////////////////////////////

    override fun AudioAttributesCompatParcelizer(email: String) {
        // A field holding only spaces, such as "  ", counts as blank and disables the button.
        if (email.isNotBlank()) {
            view.enableButton()
            return
        }

        view.disableButton()
    }

    override fun RemoteActionCompatParcelizer() {
        // When this check returns false, the no-internet dialog appears and validation never runs.
        if (!InputCoercionException.AudioAttributesCompatParcelizer()) {
            view.showNoInternetDialog()
            return
        }

        val emailStr = view.getEmailInputValue()
        // matches() requires the whole string to fit the pattern, so extra text around an address
        // fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()) {
            view.showErrorOnEmailInputField(translate("account.email.invalid"))
            return
        }

        // The button stays hidden until a callback restores it, which blocks a second submission
        // meanwhile.
        view.hideButton()
        view.showProgressBar()

        resetEmail = emailStr
        resetPassword(resetEmail, appSchemeId)
    }


    ////////////////////////////
    // Callbacks
    ////////////////////////////

    override fun onPasswordResetSuccess() {
        // Init hide/show:
        view.hideProgressBar()
        view.showButton()

        // show reset success properties
        val bundle = Bundle()

        // Every block below uses the same rule: a null label falls back to its default key.
        with(activationType.passwordResetConfirmationTitle) {
            bundle.putString("title", translate(this ?: "activation.account_login_screen.password_reset.confirmation_title"))
        }
        with(activationType.passwordResetConfirmationText) {
            bundle.putString("message", translate(this ?: "activation.account_login_screen.password_reset.confirmation_text"))
        }

        bundle.putString("user_email", resetEmail)

        with(activationType.passwordResetConfirmationOpenEmailButton) {
            bundle.putString("button_text", translate(this ?: "activation.account_login_screen.password_reset.confirmation_open_email_button"))
        }

        with(activationType.passwordResetConfirmationSecondaryText) {
            bundle.putString("question_text", translate(this ?: "activation.account_login_screen.password_reset.confirmation_secondary_text"))
        }

        with(activationType.passwordResetConfirmationSecondaryButtonTitle) {
            bundle.putString("resend_text", translate(this ?: "activation.account_login_screen.password_reset.confirmation_secondary_button_title"))
        }

        bundle.putBoolean("is_recover_password", true)

        view.showRecoverSuccess(bundle)
    }

    override fun onPasswordResetFailed() {
        view.hideProgressBar()
        view.showButton()
        // Unlike the other texts, this message is a literal and is not translated.
        view.showToastMessage("Error, check your email and try again :(")
    }
}
