package o

import android.os.Bundle
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.ArrayList

/**
 * Contracts for the email or code activation screen and its presenter.
 */
interface ActivationContract {

  interface View : BaseView {
    /**
     * Read again on each access, so it reflects the current input.
     */
    val emailInputValue: String

    fun showErrorOnTextInputField(errorMessage: String)

    fun showActivationForm(bundle: Bundle)

    fun showActivationSuccess(bundle: Bundle)

    fun displayEmailInputDescription(emailInputDescription: String?)

    fun displayEmailInputHint(emailInputHint: String?)

    fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
  }

  interface Presenter : BaseErrorView {

    fun onInputChanged()

    fun onEmailChanged(emailInputValue: String)
  }

  /**
   * Returns the PIN code contract used after activation.
   */
  fun createPresenter(container: ActivationContainer, listener: ActivationListener): PinCodeContract
}
