/*
 * Contracts for activation screens: views that show text, dialogs, progress, buttons and
 * fragments, a presenter with attach and detach plus several selection entry points, and a
 * password view that adds confirmation feedback and input hints. Apart from two empty default
 * methods and ArgHolder, nothing here has a body.
 */
package o

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.prirero.android.activation.activationpage.ActivationPageContract
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.analytics.properties.LoginProperty

interface _constructError {
  /** What every activation page shows. */
  interface write : ActivationPageContract.View

  /** What every activation page's presenter is. */
  interface RemoteActionCompatParcelizer {
    // login: the page's view is ready (start), and its button was tapped (submit)
    fun AudioAttributesCompatParcelizer() {}
    /**
     * Both events have empty default bodies, so an implementer overrides only the ones it handles.
     */
    fun RemoteActionCompatParcelizer() {}
  }

  fun scale(width: Float): Float

  /** The password page's view: one with ActivationPageContract.PasswordView, whose strength label the presenter fills. */
  interface PasswordView : ActivationPageContract.PasswordView {

    /**
     * Paired with displayPasswordConfirmMatch; each takes the finished message text to show rather
     * than a key.
     */
    fun displayPasswordConfirmNotMatch(message: String)

    fun displayPasswordConfirmMatch(message: String)

    fun displayPasswordInputHint(passwordInputHint: String)

    fun getPasswordInputValue(): String

    fun displayPasswordConfirmationInputHint(passwordConfirmationInputHint: String)

    fun getPasswordConfirmationInputValue(): String
  }

  interface ActivationPresenter {
    /**
     * Three overloads share this name: by type with login state and a customer id that may be
     * null, with no arguments, and by a code string; select takes the same arguments as the first.
     */
    fun onActivationSelected(type: ActivationInfo.Type, loginType: LoginProperty.State, customerId: Int?)

    fun onActivationSelected()

    fun onAttach()

    fun onDetach()

    fun select(
      selectedType: ActivationInfo.Type,
      state: LoginProperty.State,
      customerId: Int?
    )

    fun onActivationSelected(code: String)
  }

  interface ActivationView {

    fun showNoInternetDialog()

    /**
     * Only title, message and positive label are required; the negative label and the untyped
     * extra argument have defaults, usable when calling through this interface.
     */
    fun showDialog(
      title: String,
      message: String,
      positiveButtonLabel: String,
      negativeButtonLabel: String = "",
      additionalArg: Any? = null
    )

    fun showEventListFragment(email: String)

    fun showButton()

    fun hideButton()

    fun setButtonColor(buttonColor: Int)

    fun getLifecycleOwner(): LifecycleOwner

    fun enableButton()

    fun disableButton()

    fun displayTitleText(title: String)

    fun displayButtonText(text: String)

    fun displayDescriptionText(description: String)

    fun showBackEndErrorDialog(errorCode: Int, i18nKey: String)

    fun hideProgressBar()

    fun showProgressBar()

    fun showEventPolicyDialog(activationCode: String, legalRequirements: ArrayList<LegalRequirement>)

    fun showToastMessage(message: String)

    /**
     * Holds a single value and hands it back for any [cancelScroll].
     */
    class ArgHolder(private val data: Any?) : ComponentFactory<Any?> {
      // The container is ignored, so every call hands back the same held object, which may be
      // null.
      override fun create(bundle: ComponentContainer) = data
    }

    /**
     * Generic navigation taking a fragment id, optional arguments and two back stack flags; the
     * show methods below each name one destination.
     */
    fun showFragment(id: Int, bundle: Bundle?, addToBackStack: Boolean, clearBackStack: Boolean)

    fun showActivationSsoFragment()

    fun showActivationListPageFragment()

    fun showActivationAccountLoginLandingFragment()

    fun showActivationWithScanFragment()

    fun showActivationEmailLoginFragment()

    fun showActivationPublicLoginFragment()

    fun showActivationEventLoginFragment()

    fun showActivationThirdPartyLoginFragment()

    fun showActivationUniversalLoginFragment()

    fun setButtonFontColor(buttonFontColor: Int)
  }
}
