/*
 * Declares the contract for a login screen. View shows dialogs, hints and policies and reads the
 * email and password fields back. Listener receives cancel, field-change, submit and policy-check
 * events. awaitValue suspends with a token and a Float and returns a Float.
 */
package o

import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.legalrequirements.data.LegalRequirement

interface LoginContract {

    interface View : _constructError.write {

        fun showReopenEventDialog(activationCode: String, title: String, message: String)

        fun activateWithActivationPlus(activationCode: String, activationPlus: NodeInfo.ActivationPlus)

        fun displayEmailInputHint(emailInputHint: String)

        fun getEmailInputValue(): String

        fun displayPasswordInputHint(passwordInputHint: String)

        fun getPasswordInputValue(): String

        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
    }

    /**
     * onEmailChanged and onPasswordChanged receive the new text of their field.
     */
    interface Listener : _constructError.RemoteActionCompatParcelizer {
        fun onCancel()
        fun onEmailChanged(value: String)
        fun onPasswordChanged(value: String)
        fun onSubmit()
        fun onPolicyChecked()
    }

    suspend fun awaitValue(token: hasCurrentToken, progress: Float): Float
}
