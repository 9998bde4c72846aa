/*
 * Drives an activation screen that works like a login form, always through the view interface held
 * in IconCompatParcelizer. Setup fills the texts from the activation type in `write`, using fixed
 * keys where the type has no value, and leaves the button disabled. Each email, password or policy
 * callback then decides again whether the button is enabled. Submit swaps the button for a
 * progress bar. In a coroutine it then either offers to reopen an event that already holds the
 * code, or activates with the typed code and email.
 */
package o

import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.models.ActivationInfo

import java.util.Locale
import kotlinx.coroutines.launch

class getShortValue private constructor(
    @JvmField val IconCompatParcelizer: LoginContract.View,
    brandingManager: matchElement
) : currentName(IconCompatParcelizer, brandingManager), LoginContract.Listener {

    /**
     * The public constructor gets the second collaborator from JsonToken.write(), so callers pass
     * only the view.
     */
    constructor(view: LoginContract.View) : this(view, JsonToken.write())

    /**
     * The title, text, placeholder and button fields of this type feed the setup texts, and its
     * paxField goes into the ActivationPlus sent on submit.
     */
    @JvmField
    val write: ActivationInfo.ActivationType = AudioAttributesImplBaseParcelizer(ActivationInfo.Type.StandardPlus.id)

    override fun AudioAttributesCompatParcelizer() {
        MediaMetadataCompat()
        val prireroPolicies = t_()
        // Policies reach the view only when the list has entries.
        if (prireroPolicies.isNotEmpty()) {
            IconCompatParcelizer.addPrireRoPolicies(prireroPolicies)
        }
        with(IconCompatParcelizer) {
            // Each text uses the type's own value when it is non-null, otherwise the matching
            // fixed key.
            displayTitleText(AudioAttributesImplApi26Parcelizer(write.title ?: "activation.event_login_screen.title"))
            displayDescriptionText(AudioAttributesImplApi26Parcelizer(write.text ?: "activation.event_login_screen.text"))
            displayEmailInputHint(AudioAttributesImplApi26Parcelizer(write.emailPlaceholder ?: "activation.event_login_screen.email_placeholder"))
            displayPasswordInputHint(AudioAttributesImplApi26Parcelizer(write.passwordPlaceholder ?: "activation.event_login_screen.password_placeholder"))
            displayButtonText(AudioAttributesImplApi26Parcelizer(write.loginButtonTitle ?: "activation.event_login_screen.login_button_title"))
            hideProgressBar()
            // The button stays disabled until a change callback runs updateLoginButton and all of
            // its checks pass.
            disableButton()
        }
    }

    override fun onPolicyChecked() = updateLoginButton()

    override fun onSubmit() {
        if (InputCoercionException.AudioAttributesCompatParcelizer()) {
            with(IconCompatParcelizer) {
                hideButton()
                showProgressBar()
            }
            currentName.ResultReceiver()
            // The password is read before the launch, so the coroutine uses the value from the
            // moment of submit. The email, however, is read later, inside the coroutine.
            val passwordInputValue = IconCompatParcelizer.getPasswordInputValue()
            JsonToken.write.launch {
                run {
                    // The code is looked up upper-cased; dialogs and activation get it as typed.
                    val uppercasePassword = passwordInputValue.uppercase(Locale.ENGLISH)
                    // A code that already has an event opens the reopen dialog instead of starting
                    // a second activation.
                    if (JsonToken.RatingCompat().hasEventWithActCode(uppercasePassword)) {
                        IconCompatParcelizer.showReopenEventDialog(
                            passwordInputValue,
                            `MediaBrowserCompat$ItemReceiver`("instantiation.already_activated"),
                            `MediaBrowserCompat$ItemReceiver`("instantiation.reopen_activated_event")
                        )
                    } else {
                        IconCompatParcelizer.activateWithActivationPlus(
                            passwordInputValue,
                            NodeInfo.ActivationPlus(write.paxField, IconCompatParcelizer.getEmailInputValue())
                        )
                    }
                }
            }
        } else {
            // This branch also calls hideProgressBar even though no progress bar was shown, so the
            // screen always ends with the button visible.
            with(IconCompatParcelizer) {
                showNoInternetDialog()
                hideProgressBar()
                showButton()
            }
        }
    }

    /**
     * Cancel only restores the button. It does not re-run updateLoginButton, so the enabled state
     * stays as it was.
     */
    override fun onCancel() {
        IconCompatParcelizer.hideProgressBar()
        IconCompatParcelizer.showButton()
    }

    /**
     * All three checks must pass. Whitespace counts as blank, so email "a@b" with password "  "
     * leaves the button disabled.
     */
    private fun updateLoginButton() {
        if (IconCompatParcelizer.getEmailInputValue().isNotBlank()
            && IconCompatParcelizer.getPasswordInputValue().isNotBlank()
            && `MediaBrowserCompat$SearchResultReceiver`()
        ) {
            IconCompatParcelizer.enableButton()
        } else {
            IconCompatParcelizer.disableButton()
        }
    }

    /**
     * The new value is ignored; the current inputs are read back from the view instead.
     */
    override fun onEmailChanged(value: String) = updateLoginButton()

    override fun onPasswordChanged(value: String) = updateLoginButton()
}
