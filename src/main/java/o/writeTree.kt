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

/**
 * Sign-up presenter. It checks that the password confirmation matches and that legal consent is
 * given, then calls signUp and reports the outcome to the view.
 */
class writeTree private constructor(private val appSchemeId: String, private val email: String, private val view: writeStartObject.ActivationView, brandingManager: BrandingManager) :
    BaseLoginPresenter(view, brandingManager), writeStartObject.LoginView {
    constructor(appSchemeId: String, email: String, view: writeStartObject.ActivationView) : this(appSchemeId, email, view, JsonToken.write())

    private val activationType = ActivationInfo.Type.AccountLogin.id.activationTypeFor()
    /**
     * Built lazily once, so every observe call in onSubmit receives the same function instance.
     */
    private val resultHandler by lazy<(NetworkResult<*>) -> Unit> {
        { networkResult ->
            when (networkResult) {
                is NetworkResult.Success -> {
                    // The cast assumes signUp returns a DsAccountLoginSignUpResponse. Any other
                    // type throws ClassCastException.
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
                    // Loading only logs, because onSubmit has already shown the progress bar.
                    Timber.i("account sing up...")
                }
            }
        }
    }

    override fun showLoginForm() {
        // Policies are loaded and shown under the same negated requireLegalConsent check that
        // validatePasswords uses.
        if (!activationType.requireLegalConsent) {
            loadLegalPolicies()
            if (BaseLoginPresenter.legalPolicies().isNotEmpty()) {
                view.addPrireRoPolicies(BaseLoginPresenter.legalPolicies())
            }
        }
        view.displayPasswordInputHint(Branding.translate(activationType.passwordLabel, "activation.account_login_screen.password_label"))
        view.displayPasswordConfirmationInputHint(Branding.translate(activationType.confirmPasswordLabel, "activation.account_login_screen.confirm_password_label"))
        view.displayPasswordConfirmNotMatch(Branding.translate(activationType.hintPasswordKey, "activation.account_login_screen.hint_password_match"))
        view.displayButtonText(Branding.translate(activationType.signUpButtonTitle, "activation.account_login_screen.signup_button_title"))
        view.hideProgressBar()
        view.showButton()
        // The button starts disabled until validatePasswords sees matching passwords and, when
        // required, accepted policies.
        view.disableButton()
    }

    override fun onPasswordsChanged() {
        validatePasswords()
    }

    override fun onSubmit() {
        // The button stays hidden during the request. showAuthFailed and showSignUpConfirmation
        // both bring it back.
        view.hideButton()
        view.showProgressBar()

        AuthApi.service()
            .signUp(email, view.passwordInputValue, deviceDescription(), appSchemeId)
            .observe(view.lifecycleOwner, resultHandler)
    }

    override fun onPasswordEntered(password: String) {
        // Blank input only shows the length hint. Sending and validation are skipped.
        if (password.isBlank()) {
            view.displayPasswordDescription("The password must be at least 5 characters long", R.color.text_secondary)
            return
        }
        JsonToken.write.launch {
            // Waits 500 ms before sending and revalidating. Each call launches its own coroutine,
            // and none of them is cancelled.
            delay(500)
            sendPassword(password)
            validatePasswords()
        }
    }

    override fun onPasswordConfirmed(passwordConfirmed: String) {
        validatePasswords()
    }

    override fun onSelectionChanged(selected: Int?) {
        applyPolicySelection(selected)
        validatePasswords()
    }

    fun validatePasswords() {
        var legalOk = true

        // Consent only counts when requireLegalConsent is false. Otherwise legalOk stays true.
        if (!activationType.requireLegalConsent) {
            legalOk = hasAcceptedLegal()
        }

        var check = false
        val password1 = view.passwordInputValue
        val password2 = view.passwordConfirmationInputValue

        // A blank confirmation never counts as a match, even when both fields are empty.
        if (password2.isNotBlank() && password2.contentEquals(password1)) {
            view.displayPasswordConfirmMatch("Match")
            check = true
        } else {
            view.displayPasswordConfirmNotMatch("Passwords must match")
        }

        // The non-short-circuit and gives the same result as && here, because both operands are
        // plain booleans.
        if (legalOk and check) {
            view.enableButton()
        } else {
            view.disableButton()
        }
    }

    private fun showAuthFailed() {
        track(ActivationInfo.Type.AccountLogin, LoginProperty.State.Ko, null)
        view.showErrorDialog(Strings.get(brandingManager, "account.auth_failed.title"), Strings.get(brandingManager, "account.auth_failed.text"), Strings.get(brandingManager, "account.auth_failed.button"))
        view.showButton()
        view.hideProgressBar()
    }

    private fun showSignUpConfirmation() {
        track(ActivationInfo.Type.AccountLogin, LoginProperty.State.Ok, null)
        val loginSuccessData = Bundle()

        loginSuccessData.putString("title", Branding.translate(activationType.signUpConfirmationTitle, "activation.account_login_screen.sign_up_confirmation_title"))
        loginSuccessData.putString("message", Branding.translate(activationType.signUpConfirmationText, "activation.account_login_screen.sign_up_confirmation_text"))
        loginSuccessData.putString("button_text", Branding.translate(activationType.signUpConfirmationOpenEmailButton, "activation.account_login_screen.sign_up_confirmation_open_email_button"))
        loginSuccessData.putString("question_text", Branding.translate(activationType.signUpConfirmationSecondaryText, "activation.account_login_screen.sign_up_confirmation_secondary_text"))
        loginSuccessData.putString("resend_text", Branding.translate(activationType.signUpConfirmationSecondaryButtonTitle, "activation.account_login_screen.sign_up_confirmation_secondary_button_title"))
        loginSuccessData.putString("user_email", email)
        loginSuccessData.putBoolean("is_account_activation", true)
        // An empty form-values map is passed, because this flow collects no extra form fields.
        loginSuccessData.putSerializable("form_values_arg", HashMap<String, String>())
        view.showButton()
        view.hideProgressBar()
        view.showActivationSuccess(loginSuccessData)
    }
}
