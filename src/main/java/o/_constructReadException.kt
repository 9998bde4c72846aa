/*
 * Fills an activation list screen with one button per configured activation page and routes a
 * tapped button to the page it stands for. Each button gets the page's own title key when present,
 * otherwise a fixed key chosen by page type; the screen title and description come from the first
 * page.
 */
package o

import com.prirero.android.models.ActivationInfo

/**
 * Presenter for the activation list: one button per activation page.
 */
class _constructReadException private constructor(
  override val view: canReadTypeId.AudioAttributesCompatParcelizer,
  brandingManager: matchElement
) : currentName(view, brandingManager), canReadTypeId.read {

  /**
   * Public entry point; supplies the branding manager from JsonToken.write().
   */
  constructor(parcelizer: canReadTypeId.AudioAttributesCompatParcelizer) : this(parcelizer, JsonToken.write())

  /**
   * Adds a button for each activation page, then shows the list title and description.
   */
  override fun AudioAttributesCompatParcelizer() {

    for ((index, page) in activationInfo.pages.withIndex()) {
      val type = page.type
      val translationKey = page.activationButtonTitle
      // A null or blank key falls to the type mapping, so a page with no key and type Sso.id gets
      // the sso screen's button title.
      val title = if (!translationKey.isNullOrBlank()) {
        translate(translationKey)
      } else when (type) {
        ActivationInfo.Type.AccountLogin.id -> strings.translate("activation.account_login_screen.activation_button_title")
        ActivationInfo.Type.PublicLogin.id -> strings.translate("activation.public_login_screen.activation_button_title")
        ActivationInfo.Type.Standard.id -> strings.translate("activation.email_login_screen.activation_button_title")
        ActivationInfo.Type.ThirdPartyLogin.id -> strings.translate("activation.tpl_login_screen.activation_button_title")
        ActivationInfo.Type.Sso.id -> strings.translate("activation.sso_login_screen.activation_button_title")
        ActivationInfo.Type.StandardPlus.id -> strings.translate("activation.event_login_screen.activation_button_title")
        else -> "NO SUCH ACTIVATION LABEL"
      }

      view.addButton(title, type, index)
    }

    // Reads only the first page, so an empty pages list throws here; with no list title set, the
    // default list-title key is used.
    view.displayTitleText((activationInfo.pages[0].activationListTitle
      ?: "activation.activation_list_screen.activation_list_title").AudioAttributesImplApi26Parcelizer())
    view.displayDescriptionText(activationInfo.pages[0].text.AudioAttributesImplApi26Parcelizer())
  }

  override fun RemoteActionCompatParcelizer(activationType: String, index: Int) = showActivationPage(activationType, index)
}
