package o

import com.prirero.android.models.ActivationInfo

/**
 * Presenter for the activation list: one button per activation page.
 */
class _constructReadException private constructor(
  private val view: canReadTypeId.AudioAttributesCompatParcelizer,
  brandingManager: matchElement
) : currentName(view as _constructError.ActivationView, brandingManager), canReadTypeId.read {

  /**
   * Uses the branding manager from JsonToken.write() instead of one passed by the caller.
   */
  constructor(parcelizer: canReadTypeId.AudioAttributesCompatParcelizer) : this(parcelizer, JsonToken.write())

  /**
   * Adds a button for each activation page, then shows the list title and description.
   */
  override fun AudioAttributesCompatParcelizer() {

    // Buttons follow page order, and each gets its page index so a click can be traced back to
    // that page.
    for ((index, page) in activationInfo.pages.withIndex()) {
      val type = page.type
      val translationKey = page.activationButtonTitle
      // A page's own non-blank title key takes priority; otherwise the key depends on the type,
      // and unknown types show a literal placeholder.
      val title = if (!translationKey.isNullOrBlank()) {
        translationKey!!.RemoteActionCompatParcelizer()
      } else when (type) {
        ActivationInfo.Type.AccountLogin.id -> translator.IconCompatParcelizer("activation.account_login_screen.activation_button_title")
        ActivationInfo.Type.PublicLogin.id -> translator.IconCompatParcelizer("activation.public_login_screen.activation_button_title")
        ActivationInfo.Type.Standard.id -> translator.IconCompatParcelizer("activation.email_login_screen.activation_button_title")
        ActivationInfo.Type.ThirdPartyLogin.id -> translator.IconCompatParcelizer("activation.tpl_login_screen.activation_button_title")
        ActivationInfo.Type.Sso.id -> translator.IconCompatParcelizer("activation.sso_login_screen.activation_button_title")
        ActivationInfo.Type.StandardPlus.id -> translator.IconCompatParcelizer("activation.event_login_screen.activation_button_title")
        else -> "NO SUCH ACTIVATION LABEL"
      }

      view.addButton(title, type, index)
    }

    // Needs at least one page: the title and description come only from the first page, and an
    // empty list throws here.
    view.displayTitleText((activationInfo.pages[0].activationListTitle
      ?: "activation.activation_list_screen.activation_list_title").AudioAttributesImplApi26Parcelizer())
    view.displayDescriptionText(activationInfo.pages[0].text.AudioAttributesImplApi26Parcelizer())
  }

  /**
   * Button clicks pass the same type and index straight to write.
   */
  override fun RemoteActionCompatParcelizer(activationType: String, index: Int) = write(activationType, index)
}
