/*
 * Presents an email activation form and turns the user's input into a bundle for the success
 * screen. When the view is created, it reads a parcelled response and an email from the arguments,
 * stores the response token, and adds one input per form field to the view. Fields are added in
 * the order given by comparing the Field objects, as spinners for select fields and as text inputs
 * otherwise. The field definitions are kept by key, and each key doubles as the view tag used to
 * read that field's value back. The same required-field check toggles the button on each text
 * change and gates the submit path.
 */
package o

import android.os.Bundle
import com.prirero.android.activation.data.DsEmailActivationResponse
import com.prirero.android.models.ActivationInfo

internal class getDecimalValue private constructor(private val arguments: Bundle?,
                               override val view: EmailFormContract.Screen,
                               brandingManager: matchElement)
    : currentName(view, brandingManager), EmailFormContract.Presenter {

    constructor(bundle: Bundle?, view: EmailFormContract.Screen) : this(bundle, view, JsonToken.write())

    /**
     * Its optional title and text overrides are used where set; otherwise fixed translation keys
     * are used below.
     */
    private val activationType = findActivationType(ActivationInfo.Type.Standard.id)
    private val fields = hashMapOf<String, ActivationInfo.Field>()
    /**
     * Both stay empty if the arguments hold no response.
     */
    private var temporaryToken = ""
    private var userEmail = ""

    override fun onViewCreated() {
        // With no response, nothing is added to the view and fields stays empty.
        val response = arguments?.getParcelable("email_activation_response_arg") as DsEmailActivationResponse?
        response?.let {
            temporaryToken = it.token
            userEmail = arguments?.getString("email_user_arg", "").orEmpty()

            // toMap on the sorted pairs keeps the sorted order, which fixes the order of inputs on
            // screen; the fields HashMap itself keeps no order.
            val orderedForm = it.form.toList().sortedWith(FieldOrder()).toMap()
            for((key, field) in orderedForm) {
                fields[key] = field

                when (ActivationInfo.Field.FieldType.fromString(field.type)) {
                    ActivationInfo.Field.FieldType.Select ->
                        view.addSpinnerInputField(key, field.values, field.label)
                    else -> view.addTextInputField(ActivationInfo.Field.FieldType.fromString(field.type), key, field.label, field.placeholder)
                }
            }

            // The button starts disabled until onTextChanged finds every required field filled.
            view.disableButton()

            // createAccount chooses between the create title and the update title.
            if (it.createAccount) {
                view.displayTitleText(translate(activationType.emailFormCreateTitle
                        ?: "activation.email_login_screen.email_form_create"))
            } else {
                view.displayTitleText(translate(activationType.emailFormUpdateTitle
                        ?: "activation.email_login_screen.email_form_update"))
            }
            view.displayButtonText(translate("general.continue"))
        }
    }

    override fun onSubmitClicked() {
        if (isFormValid()) {
            val formValues = hashMapOf<String, String>()

            // Each key was used as the view tag when its input was added, so this reads back that
            // input's current value.
            fields.keys.forEach {
                formValues[it] = view.getValueFromViewWithTag(it)
            }
            val activationSuccessBundle = Bundle()

            activationSuccessBundle.putString("title",
                    translate(activationType.confirmationTitle
                            ?: "activation.email_login_screen.confirmation_title"))
            activationSuccessBundle.putString("message",
                    translate(activationType.confirmationText
                            ?: "activation.email_login_screen.confirmation_text"))

            activationSuccessBundle.putString("user_email", userEmail)
            activationSuccessBundle.putString("button_text",
                    translate(activationType.confirmationOpenEmailButton
                            ?: "activation.email_login_screen.confirmation_open_email_button"))

            activationSuccessBundle.putString("question_text",
                    translate(activationType.confirmationSecondaryText
                            ?: "activation.email_login_screen.confirmation_secondary_text"))

            activationSuccessBundle.putString("resend_text",
                    translate(activationType.confirmationSecondaryButtonTitle
                            ?: "activation.email_login_screen.confirmation_secondary_button_title"))

            // This is always false on this path.
            activationSuccessBundle.putBoolean("is_account_activation", false)
            activationSuccessBundle.putString("temporary_pin_token", temporaryToken)

            activationSuccessBundle.putSerializable("form_values_arg", formValues)

            view.showButton()
            view.showActivationSuccess(activationSuccessBundle)
        }
    }

    /**
     * Returns false at the first non-optional field whose value is blank, meaning empty or
     * whitespace only. For example, a required field holding "  " fails, while an optional field
     * never fails. An empty map passes.
     */
    private fun isFormValid(): Boolean {
        fields.forEach{
            val formValue = view.getValueFromViewWithTag(it.key)
            if (!it.value.optional && formValue.isBlank()) return false
        }
        return true
    }

    private class FieldOrder : Comparator<Pair<String, ActivationInfo.Field>> {
        override fun compare(o1: Pair<String, ActivationInfo.Field>, o2: Pair<String, ActivationInfo.Field>): Int {
            // compareValues orders the pairs by the Field objects' own comparison and ignores the
            // keys.
            return compareValues(o1.second, o2.second)
        }
    }

    override fun onTextChanged() {
        if(isFormValid()) {
            view.enableButton()
        } else {
            view.disableButton()
        }
    }
}
