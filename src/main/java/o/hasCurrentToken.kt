package o

import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo

/** The third-party login page: a form built from its page's fields, sent to the page's endpoint. */
interface hasCurrentToken {
    interface read : _constructError.write {
        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
        fun addTextInputField(type: ActivationInfo.Field.FieldType, tag: String, hint: String)
        fun addSpinnerInputField(tag: String, values: List<ActivationInfo.Value>, title: String)
        fun getValueFromViewWithTag(id: String): String
        fun showErrorOnTextInputFieldWithTag(id: String, errorMessage: String)
        fun installEvent(activationCode: String)
    }

    /** The presenter; write() is told that a policy box changed. */
    interface write : _constructError.RemoteActionCompatParcelizer {
        fun write()
    }
}
