/*
 * Presenter for the account sign-up step of activation: it fills in the form labels, re-validates
 * the two password fields and legal consent on each change, and submits a sign-up request.
 * showLoginForm sets the form up and leaves the submit button disabled until validatePasswords
 * enables it. onSubmit swaps the button for a progress bar, and resultHandler swaps them back
 * through showAuthFailed or showSignUpConfirmation, each of which records the outcome with
 * trackActivation.
 */
package o

import timber.log.Timber
import android.os.Bundle
import com.bosch.boschevent.R
import com.prirero.android.activation.account.DsAccountLoginSignUpResponse
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.analytics.properties.LoginProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class writeTree private constructor(private val appSchemeId: String, private val email: String, override val view: writeStartObject.ActivationView, brandingManager: matchElement) :
    currentName(view, brandingManager), writeStartObject.LoginView {
    /**
     * Public entry point; it supplies JsonToken.write() as the brandingManager passed on to
     * currentName.
     */
    constructor(appSchemeId: String, email: String, view: writeStartObject.ActivationView) : this(appSchemeId, email, view, JsonToken.write())

    /**
     * Evaluated once at construction; every label, consent flag and confirmation text below reads
     * from this value.
     */
    private val activationType = findActivationType(ActivationInfo.Type.AccountLogin.id)
    /**
     * Lazy, so the lambda is built on first use by onSubmit's observe. A Success must carry a
     * DsAccountLoginSignUpResponse or the cast throws; ok false and Error both end in
     * showAuthFailed, while Loading only logs and leaves the progress bar showing.
     */
    private val resultHandler by lazy<(NetworkResult<*>) -> Unit> {
        { networkResult ->
            when (networkResult) {
                is NetworkResult.Success -> {
                    val signUpResponse = networkResult.data as DsAccountLoginSignUpResponse
                    if (signUpResponse.ok) {
                        showSignUpConfirmation()
                    } else {
                        showAuthFailed()
                    }
                }
                is NetworkResult.Error -> {
                    Timber.e(networkResult.exception)
                    showAuthFailed()
                }
                is NetworkResult.Loading -> {
                    Timber.i("account sing up...")
                }
            }
        }
    }

    override fun showLoginForm() {
        // Policies are loaded and shown under the same requireLegalConsent check that
        // validatePasswords uses.
        if (activationType.requireLegalConsent) {
            loadLegalRequirements()
            if (legalRequirements.isNotEmpty()) {
                view.addPrireRoPolicies(legalRequirements)
            }
        }
        // Each label uses the activation type's own text when it is set, else the fixed
        // translation key; either one goes through translate.
        view.displayPasswordInputHint(translate(activationType.passwordLabel ?: "activation.account_login_screen.password_label"))
        view.displayPasswordConfirmationInputHint(translate(activationType.confirmPasswordLabel ?: "activation.account_login_screen.confirm_password_label"))
        view.displayPasswordConfirmNotMatch(translate(activationType.hintPasswordKey ?: "activation.account_login_screen.hint_password_match"))
        view.displayButtonText(translate(activationType.signUpButtonTitle ?: "activation.account_login_screen.signup_button_title"))
        view.hideProgressBar()
        view.showButton()
        // Stays disabled until validatePasswords finds matching passwords and, when consent is
        // required, all requirements accepted.
        view.disableButton()
    }

    override fun onPasswordsChanged() {
        validatePasswords()
    }

    override fun onSubmit() {
        view.hideButton()
        view.showProgressBar()

        // Sends the email, the current password field value, brandDescription() and appSchemeId;
        // each emitted result goes to resultHandler.
        hexToChar.read()
            .signUp(email, view.getPasswordInputValue(), brandDescription(), appSchemeId)
            .observe(view.lifecycleOwner, resultHandler)
    }

    override fun onPasswordScore(score: Int?) = showPasswordStrength(score)

    override fun onPasswordEntered(password: String) {
        // A blank password shows the hint in R.color.text_secondary and returns without checking
        // strength or revalidating.
        if (password.isBlank()) {
            view.displayPasswordDescription("The password must be at least 5 characters long", R.color.text_secondary)
            return
        }
        JsonToken.write.launch {
            // Each non-blank entry starts its own coroutine, which waits 500 ms before checking
            // strength and revalidating.
            delay(500)
            checkPasswordStrength(password)
            validatePasswords()
        }
    }

    override fun onPasswordConfirmed(passwordConfirmed: String) {
        validatePasswords()
    }

    override fun onSelectionChanged(selected: Int?) {
        validatePasswords()
    }

    fun validatePasswords() {
        var legalOk = true

        // Consent only counts when requireLegalConsent is true. Otherwise legalOk stays true.
        if (activationType.requireLegalConsent) {
            legalOk = allRequirementsAccepted()
        }

        var check = false
        val password1 = view.getPasswordInputValue()
        val password2 = view.getPasswordConfirmationInputValue()

        // Example: both fields holding "abc12" is a match; an empty confirmation field never
        // matches, even when the first field is empty too.
        if (password2.isNotBlank() && password2.contentEquals(password1)) {
            view.displayPasswordConfirmMatch("Match")
            check = true
        } else {
            view.displayPasswordConfirmNotMatch("Passwords must match")
        }

        // The button is enabled only when both flags are true; matching passwords with consent
        // required but one requirement unaccepted keep it disabled.
        if (legalOk and check) {
            view.enableButton()
        } else {
            view.disableButton()
        }
    }

    private fun showAuthFailed() {
        // Records the failure with state Ko, shows the translated error dialog and puts the button
        // back in place of the progress bar.
        trackActivation(ActivationInfo.Type.AccountLogin, LoginProperty.State.Ko, null)
        view.showErrorDialog(translate("account.auth_failed.title"), translate("account.auth_failed.text"), translate("account.auth_failed.button"))
        view.showButton()
        view.hideProgressBar()
    }

    private fun showSignUpConfirmation() {
        trackActivation(ActivationInfo.Type.AccountLogin, LoginProperty.State.Ok, null)
        val loginSuccessData = Bundle()

        loginSuccessData.putString("title", translate(activationType.signUpConfirmationTitle ?: "activation.account_login_screen.sign_up_confirmation_title"))
        loginSuccessData.putString("message", translate(activationType.signUpConfirmationText ?: "activation.account_login_screen.sign_up_confirmation_text"))
        loginSuccessData.putString("button_text", translate(activationType.signUpConfirmationOpenEmailButton ?: "activation.account_login_screen.sign_up_confirmation_open_email_button"))
        loginSuccessData.putString("question_text", translate(activationType.signUpConfirmationSecondaryText ?: "activation.account_login_screen.sign_up_confirmation_secondary_text"))
        loginSuccessData.putString("resend_text", translate(activationType.signUpConfirmationSecondaryButtonTitle ?: "activation.account_login_screen.sign_up_confirmation_secondary_button_title"))
        loginSuccessData.putString("user_email", email)
        loginSuccessData.putBoolean("is_account_activation", true)
        // The map under form_values_arg is empty; user_email and is_account_activation carry this
        // flow's data.
        loginSuccessData.putSerializable("form_values_arg", HashMap<String, String>())
        // Restores the button and hides the progress bar before handing the bundle to the view, as
        // showAuthFailed does.
        view.showButton()
        view.hideProgressBar()
        view.showActivationSuccess(loginSuccessData)
    }
}
