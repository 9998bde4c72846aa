/*
 * Runs a single sign-on activation screen backed by one activation type built from the Sso id.
 * Setup shows any pending policies and leaves the button to IconCompatParcelizer, or enables the
 * button at once; it then fills the title, description and button labels. IconCompatParcelizer
 * enables or disables the button from one boolean check. The button action logs a successful Sso
 * login, calls ResultReceiver, then opens the type's endpoint.
 */
package o

import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.analytics.properties.LoginProperty

class hasTextCharacters private constructor(override val view: isExpectedNumberIntToken.AudioAttributesCompatParcelizer, brandingManager: matchElement) : currentName(view, brandingManager), isExpectedNumberIntToken.IconCompatParcelizer {
    /**
     * Title, text and button title may be null, so each label below falls back to a fixed
     * translation key.
     */
    private val activationType = AudioAttributesImplBaseParcelizer(ActivationInfo.Type.Sso.id)

    /**
     * Takes its branding manager from JsonToken.write().
     */
    constructor(ssoView: isExpectedNumberIntToken.AudioAttributesCompatParcelizer) : this(ssoView, JsonToken.`write`())

    override fun AudioAttributesCompatParcelizer() {
        MediaMetadataCompat()
        // With policies to accept, the button follows their ticks (kept from another page); with none it is enabled at once.
        if (currentName.t_().isNotEmpty()) {
            view.addPrireRoPolicies(currentName.t_())
            IconCompatParcelizer()
        } else {
            view.enableButton()
        }
        view.displayTitleText(translate(activationType.title ?: "activation.sso_login_screen.title"))
        view.displayDescriptionText(translate(activationType.text ?: "activation.sso_login_screen.text"))
        view.displayButtonText(translate(activationType.activationButtonTitle ?: "activation.sso_login_screen.activation_button_title"))
    }

    override fun IconCompatParcelizer() {
        if (`MediaBrowserCompat$SearchResultReceiver`()) {
            view.enableButton()
        } else {
            view.disableButton()
        }
    }

    override fun RemoteActionCompatParcelizer() {
        // The login event is written before the endpoint opens, so it is recorded even if the
        // browser step never returns.
        write(ActivationInfo.Type.Sso, LoginProperty.State.Ok, null)
        currentName.ResultReceiver()
        view.openActivationUrl(activationType.endpoint)
    }
}
