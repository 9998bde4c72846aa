package o

import timber.log.Timber
import android.util.Patterns

import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.prirero.android.activation.account.DsPrireRoAccountExistsResponse
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult

class EmailPresenter private constructor(
    private val appSchemeId: String,
    override val view: appendOffsetDescription.write,
    brandingManager: matchElement,
) : currentName(view as _constructError.write, brandingManager), appendOffsetDescription.AudioAttributesCompatParcelizer {

    /**
     * The public path: brandingManager is supplied by JsonToken.write().
     */
    constructor(appSchemeId: String, view: appendOffsetDescription.write) : this(appSchemeId, view, JsonToken.write())

    private val activationType: ActivationInfo.ActivationType = ActivationInfo.Type.AccountLogin.id.AudioAttributesImplBaseParcelizer()

    override fun AudioAttributesCompatParcelizer() {
        // Policies are added only when consent is required and t_() is non-empty;
        // MediaMetadataCompat() runs first in that branch.
        if (activationType.requireLegalConsent) {
            MediaMetadataCompat()
            if (t_().isNotEmpty()) view.addPrireRoPolicies(t_())
        }
        view.hideProgressBar()
        view.showButton()
        // The button starts disabled; it changes only when write or read(String) re-evaluates it.
        view.disableButton()
        view.displayEmailInputHint((activationType.emailPlaceholder ?: "activation.account_login_screen.email_placeholder").AudioAttributesImplApi26Parcelizer())
        view.displayButtonText("general.continue".AudioAttributesImplApi26Parcelizer())
    }

    override fun write() = updateContinueButton()

    /**
     * The passed value is ignored; updateContinueButton reads the input from the view again.
     */
    override fun read(emailInputValue: String) = updateContinueButton()

    private fun updateContinueButton() {
        // Whitespace-only input such as "  " counts as blank, so the button stays disabled.
        val emailIsNotBlank = !view.getEmailInputValue().isBlank()

        // legal consent is only checked when the email is not blank and consent is required
        if (emailIsNotBlank && (!activationType.requireLegalConsent || `MediaBrowserCompat$SearchResultReceiver`())) view.enableButton() else view.disableButton()
    }

    override fun RemoteActionCompatParcelizer() {
        val emailInputValue = view.getEmailInputValue()

        // When this check fails, only the no-internet dialog is shown, and neither validation nor
        // the request runs.
        if (InputCoercionException.AudioAttributesCompatParcelizer()) {
            val emailIsValid = Patterns.EMAIL_ADDRESS.matcher(emailInputValue).matches()

            if (emailIsValid) {
                view.hideButton()
                view.showProgressBar()

                val accountExistsData = hexToChar
                    .read()
                    .checkExists(emailInputValue, appSchemeId, MediaDescriptionCompat())
                    .map { emailInputValue to it } // include the email address into the result

                // Each valid submit observes a new LiveData with the same observer instance.
                accountExistsData.observe(view.lifecycleOwner, existsObserver)
            } else {
                view.showErrorOnEmailInputField("account.email.invalid".`MediaBrowserCompat$ItemReceiver`())
            }
        } else view.showNoInternetDialog()
    }

    /**
     * Built on first access, so all submits share this single instance.
     */
    private val existsObserver by lazy {
        Observer { (emailAddress, result): Pair<String, NetworkResult<*>> ->
            when (result) {
                is NetworkResult.Success -> {
                    // The Success data must be this response type; any other type makes the cast
                    // throw.
                    val accountExists = (result.data as DsPrireRoAccountExistsResponse).exists

                    view.hideProgressBar()
                    view.showButton()

                    if (accountExists) {
                        view.showExistingAccount(emailAddress)
                    } else {
                        view.showNewAccount(emailAddress)
                    }
                }

                is NetworkResult.Error -> {
                    // Errors are only logged; the button comes back so the user can submit again,
                    // and no message is shown.
                    Timber.e(result.exception)
                    view.hideProgressBar()
                    view.showButton()
                }

                is NetworkResult.Loading -> Timber.d("checking account exists...")
            }
        }
    }

    /**
     * Restores the idle state by hiding the progress bar and showing the button.
     */
    override fun read() {
        view.hideProgressBar()
        view.showButton()
    }
}
