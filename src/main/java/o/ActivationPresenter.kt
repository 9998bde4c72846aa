/*
 * Drives the email or activation-code entry screen. It sets up its texts from the arguments bundle
 * or the matching activation type, and keeps the continue button enabled only while the input is
 * not blank and every legal requirement is accepted. On continue it either looks up legal
 * requirements by a short code or validates the email and starts EmailActivationTask. The task
 * reports back through onSuccess, onFailure or onError: success builds a bundle for the form or
 * confirmation screen, and both failure paths end in handleResult. onViewCreated must run first,
 * because it sets activationType and isAccountActivation, and the task's success path reads both.
 */
package o

import android.os.Bundle
import android.util.Patterns
import com.prirero.android.activation.data.DsEmailActivationResponse
import com.prirero.android.models.ActivationInfo
import com.prirero.android.tasks.BackEndTask.BackEndException
import com.prirero.android.utils.analytics.properties.LoginProperty.State
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import o.matchElement as BrandingManager

class ActivationPresenter private constructor(
  private val arguments: Bundle?,
  override val view: ActivationContract.View,
  brandingManager: BrandingManager
) : ActivationPagePresenter(view, brandingManager),
  ActivationContract.Presenter {

  constructor(arguments: Bundle?, view: ActivationContract.View) : this(
    arguments,
    view,
    JsonToken.write()
  )

  /**
   * Set only in onViewCreated, so reading it before then, for example from onSuccess, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var activationType: ActivationInfo.ActivationType

  /**
   * Comes from the "is_account_activation" argument and falls back to false when the bundle is
   * null. It picks both the activation type and the set of fallback confirmation keys.
   */
  private var isAccountActivation = false

  override fun onViewCreated() {
    resetLegalRequirements()
    if (legalRequirements.isNotEmpty()) {
      view.addPrireRoPolicies(legalRequirements)
    }
    isAccountActivation = arguments?.getBoolean("is_account_activation") ?: false
    if (isAccountActivation) {
      // In account login the hint and description come straight from the arguments, so either may
      // be null and the view must accept that.
      activationType = findActivationType(ActivationInfo.Type.AccountLogin.id)
      view.displayEmailInputHint(arguments?.getString("email_hint"))
      view.displayEmailInputDescription(arguments?.getString("email_description"))
    } else {
      activationType = findActivationType(ActivationInfo.Type.Standard.id)
      // When the activation type leaves placeholder or hint null, fixed translation keys are used
      // instead.
      view.displayEmailInputHint(translate(activationType.placeholder ?: "activation.email_login_screen.placeholder"))
      view.displayEmailInputDescription(translate(activationType.hint ?: "activation.email_login_screen.hint"))
    }
    view.displayButtonText(translate(activationType.continueLabel ?: "instantiation.continue_button_title"))

    view.hideProgressBar()
    view.showButton()
    // The field starts empty, so the button starts disabled; updateContinueButton enables it
    // later.
    view.disableButton()
  }

  override fun onInputChanged() {
    updateContinueButton()
  }

  override fun onEmailChanged(emailInputValue: String) {
    updateContinueButton()
  }

  private fun updateContinueButton() {
    // Input of only spaces counts as blank. Example: input "a" with one unaccepted requirement
    // keeps the button disabled, and accepting that requirement enables it.
    if (view.emailInputValue.isBlank() || !allRequirementsAccepted()) {
      view.disableButton()
    } else {
      view.enableButton()
    }
  }

  override fun onContinueClicked() {
    val emailInputValue = view.emailInputValue
    // Clears any earlier error before the input is checked again.
    view.showErrorOnTextInputField("")
    // Input without "@" is an activation code; its first three characters are the short code
    if (!emailInputValue.contains("@")) {
      // For input "ABC123" the short code sent is "ABC", and input shorter than three characters
      // is sent whole. The callback gets the full input. This branch neither hides the button nor
      // shows the progress bar.
      JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`().getLegalRequirementsForBrandAndShortCode(
        brandDescription(), emailInputValue.take(3),
        EventPolicyCallback(this, emailInputValue),
        "ActivationPagePresenter"
      )
      return
    }
    val isValid: Boolean
    val enteredEmail = view.emailInputValue

    if (enteredEmail.isBlank()) {
      view.showErrorOnTextInputField(("This field cannot be empty"))
      isValid = false
    } else if (
      Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()
    ) {
      isValid = true
    } else {
      view.showErrorOnTextInputField(translate("account.email.invalid"))
      isValid = false
    }
    if (isValid) {
      // Hiding the button during the request stops a second tap from starting another task. Each
      // of onSuccess, onFailure and onError shows it again.
      view.hideButton()
      view.showProgressBar()
      EmailActivationTask(this@ActivationPresenter).execute(
        emailInputValue, writeRaw.read.scheme()
      )
    }
  }

  /**
   * Shared end of both failure paths. A non-null exception shows its code and message in a dialog,
   * while null (from onError) shows none. Both cases track a failed activation, with the exception
   * code or null.
   */
  fun handleResult(exception: BackEndException?) {
    if (exception != null) {
      view.showBackEndErrorDialog(exception.code, exception.message)
    }

    val code: Int? = exception?.code
    if (isAccountActivation) {
      trackActivation(ActivationInfo.Type.AccountLogin, State.Ko, code)
    } else {
      trackActivation(ActivationInfo.Type.Standard, State.Ko, code)
    }

    view.showButton()
    view.hideProgressBar()
  }

  /**
   * As a nested class it reads the presenter's private isAccountActivation and activationType, so
   * results must arrive after onViewCreated.
   */
  class EmailActivationTask(private val activationPresenter: ActivationPresenter) :
    EmailActivationBackEndTask() {

    override fun onSuccess(response: DsEmailActivationResponse) {
      val presenter = activationPresenter
      if (presenter.isAccountActivation) {
        val temporaryPinToken = response.token
        presenter.trackActivation(ActivationInfo.Type.AccountLogin, State.Ok, null)

        // Account login always goes to the success screen. Its confirmation texts come from the
        // activation type or the account_login_screen keys, and it carries an empty form-values
        // map.
        val activationSuccessArgs = newBundle()
        activationSuccessArgs.putString(
          "title", presenter.translate(
            presenter.activationType.confirmationTitle ?: "activation.account_login_screen.confirmation_title"
          )
        )
        activationSuccessArgs.putString(
          "message", presenter.translate(
            presenter.activationType.confirmationText ?: "activation.account_login_screen.confirmation_text"
          )
        )
        activationSuccessArgs.putString(
          "user_email",
          presenter.view.emailInputValue
        )
        activationSuccessArgs.putString(
          "button_text", presenter.translate(
            presenter.activationType.confirmationOpenEmailButton ?: "activation.account_login_screen.confirmation_open_email_button"
          )
        )
        activationSuccessArgs.putString(
          "question_text", presenter.translate(
            presenter.activationType.confirmationSecondaryText ?: "activation.account_login_screen.confirmation_secondary_text"
          )
        )
        activationSuccessArgs.putString(
          "resend_text", presenter.translate(
            presenter.activationType.confirmationSecondaryButtonTitle ?: "activation.account_login_screen.confirmation_secondary_button_title"
          )
        )
        activationSuccessArgs.putBoolean("is_account_activation", true)
        activationSuccessArgs.putString(
          "temporary_pin_token",
          temporaryPinToken
        )
        activationSuccessArgs.putSerializable(
          "form_values_arg",
          HashMap<String, String>()
        )

        presenter.view.showButton()
        presenter.view.hideProgressBar()
        // The button and progress bar are restored before navigating, so this screen is not left
        // in its loading state.
        presenter.view.showActivationSuccess(activationSuccessArgs)
      } else {
        presenter.trackActivation(ActivationInfo.Type.Standard, State.Ok, null)
        // A non-empty form sends the whole response and the entered email to the form screen
        // instead of the success screen.
        if (response.form.isNotEmpty()) {
          val emailInputValue = presenter.view.emailInputValue
          val activationFormArgs = newBundle()
          activationFormArgs.putParcelable(
            "email_activation_response_arg", response
          )
          activationFormArgs.putSerializable("email_user_arg", emailInputValue)

          presenter.view.showButton()
          presenter.view.hideProgressBar()
          presenter.view.showActivationForm(activationFormArgs)
        } else {
          // An empty form goes straight to the success screen, the same as account login but with
          // email_login_screen fallback keys and is_account_activation set to false.
          val temporaryPinToken = response.token

          val activationSuccessArgs = newBundle()
          activationSuccessArgs.putString(
            "title", presenter.translate(
              presenter.activationType.confirmationTitle ?: "activation.email_login_screen.confirmation_title"
            )
          )
          activationSuccessArgs.putString(
            "message", presenter.translate(
              presenter.activationType.confirmationText ?: "activation.email_login_screen.confirmation_text"
            )
          )
          activationSuccessArgs.putString(
            "user_email", presenter.view.emailInputValue
          )
          activationSuccessArgs.putString(
            "button_text", presenter.translate(
              presenter.activationType.confirmationOpenEmailButton ?: "activation.email_login_screen.confirmation_open_email_button"
            )
          )
          activationSuccessArgs.putString(
            "question_text", presenter.translate(
              presenter.activationType.confirmationSecondaryText
                ?: "activation.email_login_screen.confirmation_secondary_text"
            )
          )
          activationSuccessArgs.putString(
            "resend_text", presenter.translate(
              presenter.activationType.confirmationSecondaryButtonTitle
                ?: "activation.email_login_screen.confirmation_secondary_button_title"
            )
          )
          activationSuccessArgs.putBoolean("is_account_activation", false)
          activationSuccessArgs.putString(
            "temporary_pin_token",
            temporaryPinToken
          )
          activationSuccessArgs.putSerializable(
            "form_values_arg",
            HashMap<String, String>()
          )

          presenter.view.showButton()
          presenter.view.hideProgressBar()
          presenter.view.showActivationSuccess(activationSuccessArgs)
        }
      }
    }

    override fun onError(t: Throwable) {
      // The superclass handling runs first. The failure is then reported with no exception, so
      // handleResult shows no dialog.
      super.onError(t)
      reportFailure(activationPresenter)
    }

    override fun onFailure(e: BackEndException) {
      // Passes the back-end exception on, so its code reaches both the dialog and the tracking.
      super.onFailure(e)
      activationPresenter.handleResult(e)
    }
  }

  // Always hands back the value it was created with
  class ConstantFactory private constructor() : ComponentFactory<Any?> {
    private var value: Any? = null

    constructor(value: Any?) : this() {
      this.value = value
    }

    /**
     * The container scope is ignored, and each call returns the same stored object, null included.
     */
    override fun create(scope: ComponentContainer): Any? = value
  }

  companion object {
    /**
     * Lets the task's onError reach handleResult with a null exception.
     */
    fun reportFailure(presenter: ActivationPresenter) {
      presenter.handleResult(null)
    }

    /**
     * Each call returns a new empty Bundle, so the form and success arguments never share state.
     */
    fun newBundle() = Bundle()
  }
}
