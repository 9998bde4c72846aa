/*
 * Builds a public-login activation form from the activation type's field definitions, keeps the
 * submit button in step with the input, and sends the input to the type's endpoint. start() must
 * run first, because it fills fieldsByKey, which onSubmit, allRequiredFieldsFilled and
 * updateButtonState all read. onSubmit pairs the network result with the submitted values so that
 * the shared observer can either activate with the returned query or show an e-mail confirmation.
 * onFieldChanged and onPolicyChecked both recompute whether the button is enabled.
 */
package o

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.analytics.properties.LoginProperty
import timber.log.Timber

class PublicLoginPresenter private constructor(
        override val view: ActivationPublicLoginContract.View,
        brandingManager: matchElement
) : currentName(view, brandingManager), ActivationPublicLoginContract.Presenter {

    constructor(view: ActivationPublicLoginContract.View) : this(view, JsonToken.write())

    private val activationType = findActivationType(ActivationInfo.Type.PublicLogin.id)
    private val fieldsByKey: HashMap<String, ActivationInfo.Field> = HashMap()

    /**
     * Created once on first use and reused by every submission's observed result.
     */
    private val loginObserver: Observer<Pair<Map<String, String?>, NetworkResult<DsPublicLoginExtraResponse>>> by lazy {
        Observer { (loginParams, res) ->
            when (res) {
                is NetworkResult.Success -> {
                    val response: DsPublicLoginExtraResponse = res.data
                    trackActivation(ActivationInfo.Type.PublicLogin, LoginProperty.State.Ok, null)

                    // A query string in the returned URL is handed on; otherwise the e-mail confirmation is shown
                    val actionID = if (response.url.isNotEmpty()) response.url.substringAfterLast("?", "") else ""
                    // substringAfterLast returns "" when the URL has no "?", so the confirmation
                    // appears for an empty URL, one without "?" or one ending in "?"; "path?a=1"
                    // gives "a=1".
                    if (actionID.isNotEmpty()) {
                        activate(actionID)
                    } else {
                        // getOrElse covers a missing "email" key and the elvis covers a null
                        // value, so either case gives an empty string.
                        val userEmail = loginParams.getOrElse("email") { "" } ?: ""
                        val bundle = bundleOf(
                                "title" to translate("activation.public_login_screen.confirmation_title"),
                                "message" to translate("activation.public_login_screen.confirmation_text"),
                                "user_email" to userEmail,
                                "button_text" to translate("activation.public_login_screen.confirmation_open_email_button"),
                                "question_text" to translate("activation.public_login_screen.confirmation_secondary_text"),
                                "resend_text" to translate("activation.public_login_screen.confirmation_secondary_button_title"),
                                "is_public_activation" to true,
                                "public_login_params" to (loginParams as HashMap<String, String?>))

                        view.showActivationSuccess(bundle)
                    }
                }

                is NetworkResult.Error -> {
                    Timber.e(res.exception)
                    trackActivation(ActivationInfo.Type.PublicLogin, LoginProperty.State.Ko, null)
                    view.showActivationError()
                }

                is NetworkResult.Loading -> {
                    Timber.d("activating via public login...")
                }
            }
        }
    }

    override fun start() {
        val form = activationType.form

        // Fields are ordered by their Field values, and toMap keeps that order, so the views are
        // added in sorted order.
        form.toList()
                .sortedBy { (_, value) -> value }
                .toMap()
                .forEach { (key, field) ->
                    fieldsByKey[key] = field
                    // A Select field gets a spinner filled with its values; every other type gets
                    // a text input of that type.
                    val fieldType = ActivationInfo.Field.FieldType.fromString(field.type)
                    if (fieldType == ActivationInfo.Field.FieldType.Select) {
                        view.addSpinnerInputField(key, field.values, field.label)
                    } else {
                        view.addTextInputField(ActivationInfo.Field.FieldType.fromString(field.type), key, field.label, field.placeholder)
                    }
                }

        MediaMetadataCompat()

        val policies = t_()
        if (policies.isNotEmpty()) {
            view.addPrireRoPolicies(policies)
        }

        // The button starts disabled and changes only through updateButtonState.
        view.disableButton()

        // A custom title key is translated when present; otherwise the default screen title key is
        // used. The description below follows the same rule.
        activationType.title?.let {
            view.displayTitleText(translate(it))
        } ?: view.displayTitleText(translate("activation.public_login_screen.title"))

        activationType.text?.let {
            view.displayDescriptionText(translate(it))
        } ?: view.displayDescriptionText(translate("activation.public_login_screen.text"))

        view.displayButtonText(translate("general.continue"))
    }

    override fun onSubmit() {
        // Leaves without any feedback when a required field is blank.
        if (!allRequiredFieldsFilled()) {
            return
        }

        // Clears the errors on every field before the new values are read.
        fieldsByKey.keys.forEach(view::clearErrorOnTextInputFieldWithId)

        val userInput = HashMap<String, String>()
        fieldsByKey.keys.forEach { key ->
            val inputValue = view.getValueFromViewWithTag(key)
            userInput[key] = inputValue
        }
        // With no endpoint, nothing is sent and the user sees no response.
        activationType.endpoint?.let { endpoint ->
            val api = hexToChar.RemoteActionCompatParcelizer()
            val params = brandDescription()
            val service = api.activateViaPublicLogin(endpoint, params, userInput)

            // Pairing the result with userInput lets the observer reach the submitted values, such
            // as the e-mail.
            service.map { result ->
                userInput to result
            }.observe(view.lifecycleOwner, loginObserver)
        }
    }

    private fun allRequiredFieldsFilled(): Boolean {
        for ((key, field) in fieldsByKey) {
            val inputValue = view.getValueFromViewWithTag(key)
            // Optional fields are skipped. isBlank treats whitespace as empty, so a required field
            // holding "  " makes this return false.
            if (!field.optional && inputValue.isBlank()) {
                return false
            }
        }
        return true
    }

    override fun onPolicyChecked() {
        updateButtonState()
    }

    private fun updateButtonState() {
        // The button is enabled only when the required fields are filled and this check also
        // passes.
        if (allRequiredFieldsFilled() && `MediaBrowserCompat$SearchResultReceiver`()) { view.enableButton() } else { view.disableButton() }
    }

    override fun onFieldChanged() {
        updateButtonState()
    }

}
