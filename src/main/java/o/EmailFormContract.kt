package o

import android.os.Bundle
import com.prirero.android.models.ActivationInfo

/** The e-mail activation's form page: the fields the central service asks for before the PIN. */
interface EmailFormContract {
    interface Screen : _constructError.write {
        fun addTextInputField(fieldType: ActivationInfo.Field.FieldType, id: String, label: String, placeholder: String)
        fun addSpinnerInputField(id: String, values: List<ActivationInfo.Value>, label: String)
        fun getValueFromViewWithTag(id: String): String
        fun showActivationSuccess(bundle: Bundle)
    }

    interface Presenter {
        fun onViewCreated()
        fun onSubmitClicked()
        fun onTextChanged()
    }
}
