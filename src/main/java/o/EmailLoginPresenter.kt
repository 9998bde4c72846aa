/*
 * Drives an e-mail PIN login screen, and readArguments must run first because it fills the
 * lateinit activationType and userEmail that showContent, onResend, showResendDialog and
 * validateHandler read. onResend picks one of three ways to send the e-mail again, by the
 * recover-password and public-activation flags. onPinEntered posts the typed digits with
 * temporaryToken and formValues, and validateHandler either saves an e-mail account and opens the
 * event list or shows an error chosen by HTTP code. temporaryToken is shared state: it comes from
 * the arguments and is replaced by each successful standard resend.
 */
package o

import android.os.Bundle
import androidx.lifecycle.Observer
import com.prirero.android.activation.account.DsInvitationTokenResponse
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.activation.data.DsEmailActivationResponse
import com.prirero.android.activation.data.EmailPinRequestData
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.analytics.properties.LoginProperty
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Presenter of the e-mail login screen: reads the screen arguments, resends the activation e-mail
 * and validates the entered PIN code.
 *
 * @property[appSchemeId] id of the application scheme
 * @property[args] bundle containing the screen arguments
 * @property[view] the screen driven by this presenter
 */
class EmailLoginPresenter private constructor(
        private val appSchemeId: String,
        private val args: Bundle?,
        override val view: PinCodeContract.View,
        brand: matchElement
) : currentName(view, brand), PinCodeContract.PinPresenter {

    /**
     * Public constructor that takes the brand for the superclass from JsonToken.write(), so
     * callers pass only the scheme id, arguments and view.
     */
    constructor(appSchemeId: String, args: Bundle?, view: PinCodeContract.View) : this(
            appSchemeId,
            args,
            view,
            JsonToken.write()
    )

    private var isRecoverPassword: Boolean = false

    private var isAccountActivation: Boolean = false

    private var isPublicActivation: Boolean = false

    lateinit var userEmail: String

    /**
     * Empty means no token yet: readArguments shows the PIN layout only when this is non-empty,
     * and showContent shows the question text only when it is blank.
     */
    private var temporaryToken: String = ""

    /**
     * Sent with every PIN request; it stays an empty map when the bundle has no "form_values_arg".
     */
    private var formValues = HashMap<String, String>()

    lateinit var activationType: ActivationInfo.ActivationType

    /**
     * Lazy, so one observer instance serves every PIN entry; it reads activationType and
     * userEmail, so readArguments must already have run.
     */
    private val validateHandler: Observer<NetworkResult<*>> by lazy {
        Observer<NetworkResult<*>> { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val token = (result.data as DsInvitationTokenResponse).token
                    trackActivation(activationType.getType(), LoginProperty.State.Ok, null)
                    // Copied into a local before launching, so the saved account and the opened
                    // event list use the same address even if userEmail is reassigned meanwhile.
                    val email = userEmail
                    JsonToken.write.launch {
                        JsonToken.RatingCompat().saveAccount(DBAccount(email, DBAccount.Type.Email, writeRaw.read.brand(), token = token))
                        view.showEventListFragment(email)
                    }
                }
                is NetworkResult.Error -> {
                    Timber.e(result.exception)
                    val code = result.httpCode

                    trackActivation(activationType.getType(), LoginProperty.State.Ko, code)
                    view.showInvalidCodeLayout()
                    view.clearPinFields(2000L)
                    // With a null code only the invalid-code layout shows, with no text or dialog.
                    if (code != null) {
                        // Four codes map to translated messages, for example 1161 shows the
                        // invalid-PIN text, while any other code, such as 500, opens the back-end
                        // error dialog.
                        when (code) {
                            1159 -> view.displayInvalidCodeText(translate("activation.email_login_screen.expired_pin_code"))
                            1161 -> view.displayInvalidCodeText(translate("activation.email_login_screen.invalid_pin_code"))
                            1162 -> view.displayInvalidCodeText(translate("activation.email_login_screen.reached_limit_pin_code"))
                            1163 -> view.displayInvalidCodeText(translate("activation.email_login_screen.invalid_pin_code_limit"))
                            else -> view.showBackEndErrorDialog(code, null)
                        }
                    }
                }
                is NetworkResult.Loading -> Timber.i("validating token...")
                else -> Unit
            }
        }
    }

    override fun readArguments() {
        // Throws when the presenter was built with null args, whereas showContent just returns in
        // that case.
        val bundle = args!!
        isRecoverPassword = bundle.getBoolean("is_recover_password", false)
        isAccountActivation = bundle.getBoolean("is_account_activation")
        isPublicActivation = bundle.getBoolean("is_public_activation")
        // Branch order sets precedence: if both isRecoverPassword and isPublicActivation are true,
        // the type is AccountLogin, not PublicLogin.
        activationType = when {
            isAccountActivation || isRecoverPassword -> findActivationType(ActivationInfo.Type.AccountLogin.id)
            isPublicActivation -> findActivationType(ActivationInfo.Type.PublicLogin.id)
            else -> findActivationType(ActivationInfo.Type.Standard.id)
        }
        userEmail = bundle.getString("user_email", "")
        temporaryToken = bundle.getString("temporary_pin_token", "")
        if (temporaryToken.isNotEmpty()) {
            view.showPinLayout()
        }
        // Keeps the current map when the key is missing.
        formValues = bundle.getSerializable("form_values_arg")
                ?.let { it as HashMap<String, String> } ?: formValues
    }

    override fun showContent() {
        val bundle = args ?: return
        view.displayTitleText(bundle.getString("title", ""))
        // A missing "message" gives an empty text; otherwise each "{0}" becomes two line breaks
        // followed by userEmail.
        view.displayDescriptionText(bundle.getString("message").orEmpty()
                .replace("{0}", "\n\n$userEmail"))
        if (temporaryToken.isBlank()) {
            view.displayQuestionText(bundle.getString("question_text", ""))
        }
        view.hideProgressBar()
        view.displayOpenEmailText(bundle.getString("button_text", ""))
        view.displayResendText(bundle.getString("resend_text", ""))
    }

    override fun onResend() {
        if (hasInternetConnection()) {
            view.hideResendText()
            view.showProgressBar()
            // Recover-password wins over public activation, and this branch leaves hiding the
            // progress bar to resetPassword's own handling.
            if (isRecoverPassword) {
                resetPassword(userEmail, appSchemeId)
            } else if (isPublicActivation) {
                // The request is sent only when the activation type has an endpoint.
                activationType.endpoint?.also {
                    @Suppress("UNCHECKED_CAST")
                    val params = args!!.getSerializable("public_login_params") as HashMap<String, String>
                    hexToChar.RemoteActionCompatParcelizer().activateViaPublicLogin(it, brandDescription(), params).observe(view.lifecycleOwner) { result ->
                        if (result is NetworkResult.Success) {
                            view.hideProgressBar()
                            view.showResendText()
                            showResendDialog()
                        }

                        if (result is NetworkResult.Error) {
                            val message = result.exception.message
                            view.hideProgressBar()
                            view.showResendText()
                            if (message != null) {
                                view.showToastMessage(message)
                            }
                        }
                    }
                }
            } else {
                object : EmailActivationBackEndTask() {
                    override fun onSuccess(emailActivationResponse: DsEmailActivationResponse) {
                        val token = emailActivationResponse.token
                        // Each successful resend replaces the token, so the next PIN is validated
                        // against the newest one.
                        temporaryToken = token
                        view.hideProgressBar()
                        view.showResendText()
                        showResendDialog()
                        if (token.isNotEmpty()) {
                            // The countdown starts only when a token came back, with 120 as its
                            // length and the "resend_text" label.
                            view.startResendCountDown(args?.getString("resend_text", "").orEmpty(), 120)
                        }
                    }

                    override fun onError(t: Throwable) {
                        val message = t.message
                        view.hideProgressBar()
                        view.showResendText()
                        Timber.e(message)
                    }
                }.execute(userEmail, appSchemeId)
            }
        } else {
            view.showNoInternetDialog()
        }
    }


    override fun onOpenEmail() = view.openEmailApp()

    /**
     * A failed request still ends with the same resend dialog as a successful one.
     */
    override fun onRequestFailed() {
        view.hideProgressBar()
        view.showResendText()
        showResendDialog()
    }

    override fun onRequestError() {
        view.hideProgressBar()
        view.showResendText()
        // Shows a fixed message rather than the server's error.
        view.showToastMessage("Error, check your email and try again :(")
    }

    override fun onPinEntered(digits: CharSequence) {
        val data = EmailPinRequestData(
                digits.toString(),
                temporaryToken,
                formValues
        )
        // Every entry registers the shared validateHandler against the view's lifecycle owner.
        hexToChar.read().validateTokenInvitation(data, selectedPageIndex)
                .observe(view.lifecycleOwner, validateHandler)
    }

    override fun refreshResendText() = view.displayResendText(args?.getString("resend_text", "").orEmpty())


    /**
     * Falls back to the generic dialog keys when the activation type gives no title or message
     * key.
     */
    fun showResendDialog() {
        view.showDialog(
                title = translate(
                    activationType.emailResendDialogTitle
                    ?: "activation.email_login_screen.dialog_title"
                ),
                message = translate(
                    activationType.emailResendDialogMessage
                    ?: "activation.email_login_screen.dialog_message"
                ),
                positiveButtonText = translate("general.ok")
        )
    }
}
