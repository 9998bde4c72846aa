/*
 * Declares the two sides of the public login page. The presenter drives the view: it adds policy,
 * text and spinner fields, reads their values back by id, clears field errors, and reports
 * activation failure or success.
 */
package o

import android.os.Bundle
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo

/** The public login page: a form built from its page's fields, sent to the page's endpoint. */
interface ActivationPublicLoginContract {
    interface View : _constructError.write {
        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
        fun addTextInputField(fieldType: ActivationInfo.Field.FieldType, id: String, label: String, placeholder: String)
        fun addSpinnerInputField(id: String, values: List<ActivationInfo.Value>, label: String)
        /**
         * Returns the current value of the field that was added under this id.
         */
        fun getValueFromViewWithTag(id: String): String
        fun clearErrorOnTextInputFieldWithId(id: String)
        fun showActivationError()
        fun showActivationSuccess(bundle: Bundle)
    }

    interface Presenter {
        fun start()
        fun onSubmit()
        fun onPolicyChecked()
        fun onFieldChanged()
    }
}
