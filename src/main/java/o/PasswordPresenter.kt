/*
 * The view moves through a fixed sequence. onViewCreated shows a disabled button and translated
 * texts. onPasswordChanged enables the button only for a non-blank password. onSubmitClicked swaps
 * the button for a progress bar and observes the sign-in result on the view's lifecycle owner. A
 * success saves the account and opens the event list; a failure brings the button back with an
 * error.
 */
package o

import com.prirero.android.activation.account.DsInvitationTokenResponse
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.analytics.properties.LoginProperty
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Signs a known account in with its password; the token the central service gives back is kept
 * as the account, and the account's events are listed.
 */
class PasswordPresenter(
    private val appSchemeId: String,
    private val email: String,
    override val view: PasswordContract.View
) : currentName(view, JsonToken.write()), PasswordContract.Presenter {

    /**
     * Looked up once at construction; a null placeholder or button title falls back to a fixed
     * translation key.
     */
    private val activationType = findActivationType(ActivationInfo.Type.AccountLogin.id)

    override fun onViewCreated() {
        view.hideProgressBar()
        view.showButton()
        view.disableButton()
        view.displayPasswordInputHint(translate(activationType.passwordPlaceholder ?: "activation.account_login_screen.password_placeholder"))
        view.displayForgotPasswordText(translate("activation.account_login_screen.forgot_password"))
        view.showForgotPasswordText()
        view.displayButtonText(translate(activationType.loginButtonTitle ?: "activation.account_login_screen.login_button_title"))
    }

    override fun onPasswordChanged() {
        // Input of only whitespace counts as empty, so submit stays disabled.
        if (view.getPasswordInputValue().isNotBlank()) view.enableButton() else view.disableButton()
    }

    override fun onForgotPasswordClicked() = view.showRecoverPasswordFragment(email)

    override fun onSubmitClicked() {
        // When offline, the button is still shown, so the user can try again after the dialog.
        if (!hasInternetConnection()) {
            view.showNoInternetDialog()
            return
        }
        view.hideButton()
        view.showProgressBar()
        hexToChar.read().signIn(email, view.getPasswordInputValue(), brandDescription(), appSchemeId)
            .observe(view.lifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        trackActivation(ActivationInfo.Type.AccountLogin, LoginProperty.State.Ok, null)
                        // The cast expects a success to carry a DsInvitationTokenResponse; any
                        // other data would throw here.
                        val token = (result.data as DsInvitationTokenResponse).token
                        JsonToken.write.launch {
                            // The event list opens only after the save in this coroutine has
                            // finished.
                            JsonToken.RatingCompat().saveAccount(DBAccount(email, DBAccount.Type.AccountLogin, writeRaw.read.brand(), token = token))
                            view.showEventListFragment(email)
                        }
                    }
                    is NetworkResult.Error -> {
                        Timber.e(result.exception)
                        trackActivation(ActivationInfo.Type.AccountLogin, LoginProperty.State.Ko, result.httpCode)
                        // The progress bar and button come back before the error shows, and the
                        // entered password stays in place for another try.
                        view.hideProgressBar()
                        view.showButton()
                        view.showErrorOnPasswordInputField(translate("account.auth_failed.text"))
                    }
                    is NetworkResult.Loading -> Timber.d("signing in...")
                }
            }
    }
}
