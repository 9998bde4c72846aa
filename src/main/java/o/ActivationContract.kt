/*
 * Contracts that let an activation presenter drive its screen through interfaces. View exposes the
 * typed email or code and shows errors, the activation form, a success screen and legal policies,
 * while Presenter receives lifecycle and input events. ActivationView and Callback cover a page
 * that opens an activation url and a single execute step.
 */
package o

import android.os.Bundle
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.ArrayList

/**
 * Contracts for the email or code activation screen and its presenter, and for the pages that
 * open an activation url.
 */
interface ActivationContract {

  interface View : _constructError.write {
    /**
     * ActivationPresenter reads this again on each input change and on continue, so it must always
     * hold the current field text.
     */
    val emailInputValue: String

    fun showErrorOnTextInputField(errorMessage: String)

    fun showActivationForm(bundle: Bundle)

    fun showActivationSuccess(bundle: Bundle)

    fun displayEmailInputDescription(emailInputDescription: String?)

    fun displayEmailInputHint(emailInputHint: String?)

    fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
  }

  interface Presenter : _constructError.RemoteActionCompatParcelizer {

    fun onViewCreated()

    fun onContinueClicked()

    fun onInputChanged()

    fun onEmailChanged(emailInputValue: String)
  }

  interface ActivationView : _constructError.write {
    fun openActivationUrl(endPoint: String)
    fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
  }

  interface Callback : _constructError.RemoteActionCompatParcelizer {
    fun execute()
  }
}
