/*
 * Drives a third-party login activation screen: it builds one input per form field of the
 * activation type, checks mandatory values on submit, and sends them to the activation endpoint.
 * The response is observed on the view's lifecycle owner. Loading hides the button and shows
 * progress. Success saves the account and opens either the single invitation or the account's
 * event list. Error maps the HTTP code to a reason before restoring the button.
 * AudioAttributesCompatParcelizer must run before submission, since it fills the fields map that
 * submission reads.
 */
package o

import timber.log.Timber
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.analytics.properties.LoginProperty
import kotlinx.coroutines.launch

class ThirdPartyLoginPresenter private constructor(
    override val view: hasCurrentToken.read,
    private val repository: EventRepository,
    brandingManager: matchElement
): currentName(view, brandingManager), hasCurrentToken.write {

    /**
     * Public constructor; the repository and branding manager come from JsonToken.RatingCompat()
     * and JsonToken.write().
     */
    constructor(view: hasCurrentToken.read): this(view, JsonToken.RatingCompat(), JsonToken.write())

    /**
     * Activation settings for the third-party login type, read for the form, the endpoint and the
     * screen texts.
     */
    private val activationType = AudioAttributesImplBaseParcelizer(ActivationInfo.Type.ThirdPartyLogin.id)
    /**
     * Field definitions keyed by view tag, filled while building the form; iteration order here is
     * HashMap order, not the sorted order.
     */
    private val fields = HashMap<String, ActivationInfo.Field>()

    override fun AudioAttributesCompatParcelizer() {
        // Add input fields to screen
        activationType.form.toList().sortedBy { (_, v) -> v }.toMap().forEach { (k, v) ->
            fields[k] = v

            // Fields are added to the view in the Field's own sort order; Select becomes a spinner
            // with its values, and any other type becomes a text field whose input type comes from
            // the same string.
            when (ActivationInfo.Field.FieldType.fromString(v.type)) {
                ActivationInfo.Field.FieldType.Select -> { view.addSpinnerInputField(tag = k, title = v.label, values = v.values) }
                else -> { view.addTextInputField(type = ActivationInfo.Field.FieldType.fromString(v.type), tag = k, hint = v.placeholder) }
            }
        }
        MediaMetadataCompat()

        // Add legal requirements
        if (t_().isNotEmpty()) {
            // While requirements are shown the button follows their ticks (kept from another page).
            view.addPrireRoPolicies(t_())
            write()
        } else {
            // With no requirements to tick, the button is enabled straight away.
            view.enableButton()
        }

        view.hideProgressBar()
        // Each text falls back to a fixed translation key when the activation type gives none, and
        // either is passed through AudioAttributesImplApi26Parcelizer.
        view.displayTitleText(AudioAttributesImplApi26Parcelizer(activationType.title ?: "activation.tpl_login_screen.title"))
        view.displayDescriptionText(AudioAttributesImplApi26Parcelizer(activationType.text ?: "activation.tpl_login_screen.text"))
        view.displayButtonText(AudioAttributesImplApi26Parcelizer(activationType.continueLabel ?: "instantiation.continue_button_title"))
    }

    override fun write() {
        if (`MediaBrowserCompat$SearchResultReceiver`()) view.enableButton()
        else view.disableButton()
    }

    /**
     * all() stops at the first blank mandatory field, so only that one field shows the error even
     * when others are blank too.
     */
    override fun RemoteActionCompatParcelizer() {
        val allFieldsHaveValue = fields.all { entry ->
            val value = view.getValueFromViewWithTag(entry.key)
            if (!entry.value.optional && value.isBlank()) {
                view.showErrorOnTextInputFieldWithTag(entry.key, _checkRawValueWrite.IconCompatParcelizer(strings, "activation.mandatory_field_error"))
                return@all false
            }

            return@all true
        }

        if (!allFieldsHaveValue) {
            return
        }

        currentName.ResultReceiver()
        val fieldValues = HashMap<String, String>()
        // Values are read again from the view after validation, one per tag, and become the
        // request parameters.
        fields.keys.forEach { key -> fieldValues[key] = view.getValueFromViewWithTag(key) }
        val params: Map<String, String> = fieldValues
        val endpoint = activationType.endpoint ?: ""

        // A missing endpoint ends the submit silently, after validation has passed and with no
        // error shown.
        if (endpoint.isEmpty()) {
            return
        }

        // The device UUID and the field values go to activateViaThirdPartyLogin, and each state it
        // emits runs the branches below.
        val deviceUUID = MediaDescriptionCompat()
        hexToChar.RemoteActionCompatParcelizer()
            .activateViaThirdPartyLogin(endpoint, deviceUUID, params)
            .observe(view.lifecycleOwner) { activationResponse ->
                when (activationResponse) {
                    is NetworkResult.Success -> {
                        val account = activationResponse.data
                        // Success is recorded as Ok with no reason code before the account is
                        // checked.
                        this.write(ActivationInfo.Type.ThirdPartyLogin, LoginProperty.State.Ok, null)
                        view.showButton()
                        view.hideProgressBar()
                        // An empty account name stops here: nothing is saved and nothing opens,
                        // though the button is already back.
                        if (account.accountName.isNotEmpty()) {

                            // Inside one coroutine the save, the activation and the navigation run
                            // in order.
                            JsonToken.write.launch {
                                repository.saveAccount(
                                    DBAccount(
                                        account.accountName,
                                        DBAccount.Type.ThirdPartyClient,
                                        writeRaw.read.brand(),
                                        endpoint,
                                        params,
                                    )
                                )
                                val actUrlRegistration = account.url ?: ""
                                // The code is the text after the first '?': "a?b=1" gives "b=1"; a
                                // URL without '?' yields the whole string.
                                val actcode = actUrlRegistration.substringAfter("?")
                                if (actUrlRegistration.isNotEmpty()) {
                                    activate(actcode)
                                }
                                // Exactly one invitation installs that event directly; null, none
                                // or several open the event list for the account name.
                                if (account.invitations != null && account.invitations.size == 1) {
                                    val invitation =
                                        account.invitations[0]
                                    view.installEvent(invitation.actcode)
                                } else {
                                    view.showEventListFragment(account.accountName)
                                }
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        Timber.w("thirdParty activation failed with: ${activationResponse.exception}")
                        // HTTP 401 maps to reason 1704 and every other code to 1703.
                        val reason = when (activationResponse.httpCode) {
                            401 -> 1704
                            else -> 1703
                        }
                        // Without an HTTP code no dialog is shown and the Ko result carries no
                        // reason.
                        if (activationResponse.httpCode != null) {
                            this.write(ActivationInfo.Type.ThirdPartyLogin, LoginProperty.State.Ko, reason)
                            view.showBackEndErrorDialog(activationResponse.httpCode, null)
                        } else {
                            this.write(ActivationInfo.Type.ThirdPartyLogin, LoginProperty.State.Ko, null)
                        }
                        view.showButton()
                        view.hideProgressBar()
                    }
                    is NetworkResult.Loading -> {
                        // Loading swaps the button for the progress bar until Success or Error
                        // restores it.
                        Timber.d("loading thirdParty activation...")
                        view.hideButton()
                        view.showProgressBar()
                    }
                }

            }
    }
}
