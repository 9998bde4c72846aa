/*
 * Sets up the account login activation screen. Its title, description, button and manual-login
 * texts come from the AccountLogin activation type, with a fixed key string used when a field is
 * null. Each text is then passed through AudioAttributesImplApi26Parcelizer. One override opens
 * the email fragment with a Bundle of arguments, and another opens the account login fragment.
 */
package o

import android.os.Bundle

import com.prirero.android.models.ActivationInfo

class AccountLoginPresenter private constructor(
    override val view: writeUTF8String.ActivationScreen,
    brandingManager: matchElement,
) : currentName(view as _constructError.write, brandingManager), writeUTF8String.Presenter {

    /**
     * Resolved once at construction, and every text lookup below reads from it.
     */
    private val activationType: ActivationInfo.ActivationType = ActivationInfo.Type.AccountLogin.id.AudioAttributesImplBaseParcelizer()

    /**
     * The public path: brandingManager is supplied by JsonToken.write().
     */
    constructor(view: writeUTF8String.ActivationScreen) : this(view, JsonToken.write())

    /**
     * The button is enabled unconditionally, and only after all four texts are set.
     */
    override fun AudioAttributesCompatParcelizer() {
        view.displayTitleText((activationType.title ?: "activation.account_login_screen.title").AudioAttributesImplApi26Parcelizer())
        view.displayDescriptionText((activationType.emailDescription ?: "activation.account_login_screen.email_description").AudioAttributesImplApi26Parcelizer())
        view.displayButtonText((activationType.magicLinkTitle ?: "activation.account_login_screen.magic_link_title").AudioAttributesImplApi26Parcelizer())
        view.displayLoginManuallyText((activationType.manualLogin ?: "activation.account_login_screen.manual_login").AudioAttributesImplApi26Parcelizer())

        view.enableButton()
    }

    override fun RemoteActionCompatParcelizer() =
        view.showActivationEmailFragment(
            Bundle().apply {
                // Always true from this presenter; the two strings below follow the same
                // null-fallback rule as the screen texts.
                putBoolean("is_account_activation", true)
                putString(
                    "email_hint",
                    (activationType.emailPlaceholder ?: "activation.account_login_screen.email_placeholder").AudioAttributesImplApi26Parcelizer(),
                )
                putString(
                    "email_description",
                    (activationType.emailPlaceholder ?: "activation.account_login_screen.magic_link_hint").AudioAttributesImplApi26Parcelizer(),
                )
            },
        )

    override fun write() = view.showActivationAccountLoginFragment()
}
