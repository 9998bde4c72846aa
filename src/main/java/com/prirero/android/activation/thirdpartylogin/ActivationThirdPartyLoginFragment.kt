/*
 * Builds an activation page whose form is assembled at runtime by a presenter. The presenter is
 * created in onCreate and triggered once the views are bound in onCreateView; it then calls back
 * into this view to add text fields, spinners and policy checkboxes. Values are read back later by
 * tag from formContainer, and field errors are shown or cleared on the TextInputLayout that wraps
 * the tagged field. Button clicks reach the presenter only while isButtonEnabled holds, and
 * installEvent moves on to the sync screen with the whole navigation graph popped.
 */
package com.prirero.android.activation.thirdpartylogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo
import o.writeRawValue as ActivationSpinnerDataAdapter
import o.getCurrentContentInsetEnd
import o.ThirdPartyLoginPresenter as ThirdPartyLoginPresenterImpl
import o.hasCurrentToken.write as ThirdPartyLoginPresenter
import o.hasCurrentToken.read as ThirdPartyLoginView

class ActivationThirdPartyLoginFragment : ActivationPageFragment(), ThirdPartyLoginView {

    /**
     * Holds the dynamically added inputs. Each input is tagged with its field id, so
     * getValueFromViewWithTag and the error methods can find it again by that tag.
     */
    private lateinit var formContainer: LinearLayout
    /**
     * Receives the single checkbox container built from the legal requirements list.
     */
    private lateinit var prireRoPolicyContainer: LinearLayout
    private lateinit var presenter: ThirdPartyLoginPresenter

    /**
     * The presenter is created here rather than in onCreateView, so the same instance serves every
     * view the fragment inflates during its lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ThirdPartyLoginPresenterImpl(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view is inflated with a null root, so the container's layout params are not applied
        // to it.
        val view = inflater.inflate(2131624146, null)
        formContainer = view.findViewById(R.id.formContainer)
        prireRoPolicyContainer = view.findViewById(R.id.prireRoPolicyContainer)
        // These are members inherited from ActivationPageFragment, not declared in this class.
        button = view.findViewById(R.id.continueButton)
        titleTextView = view.findViewById(R.id.title)
        descriptionTextView = view.findViewById(R.id.description)
        progressBar = view.findViewById(R.id.progressBar)
        // This runs only after every lateinit view reference is assigned. If the presenter calls
        // addTextInputField or addPrireRoPolicies synchronously, the containers are already
        // initialised.
        presenter.AudioAttributesCompatParcelizer()
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. setOnClickListener replaces the earlier listener, so repeated
        // starts do not stack click handlers.
        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            if (isButtonEnabled) {
                presenter.RemoteActionCompatParcelizer()
            }
        }
    }

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        val checkboxContainer = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(checkboxContainer)
    }

    override fun onPolicyCheckBoxClicked() {
        presenter.write()
    }

    override fun addTextInputField(fieldType: ActivationInfo.Field.FieldType, id: String, placeholder: String) {
        val input = createTextInputField(fieldType, id, placeholder)
        formContainer.addView(input)
    }

    override fun addSpinnerInputField(id: String, values: List<ActivationInfo.Value>, label: String) {
        val spinner = createSpinnerInputField(id, values, label)
        formContainer.addView(spinner)
    }

    /**
     * Returns the text of the tagged text field, or the identifier of the selected spinner value.
     * Returns "" when no view has this tag, the view is of another type, no adapter is registered
     * for the id, or the selected value or its identifier is null.
     */
    override fun getValueFromViewWithTag(id: String): String {
        val view = formContainer.findViewWithTag<View>(id)
        when {
            view is EditText -> return view.text.toString()
            view is Spinner -> {
                // The adapter is looked up by the same id that tags the spinner. The spinner's
                // selected position then indexes that adapter's entries list directly.
                val spinnerAdapter = activationSpinnerDataAdapters[id] as ActivationSpinnerDataAdapter?
                if (spinnerAdapter != null) {
                    val selectedValue = spinnerAdapter.entries[view.selectedItemPosition]
                    selectedValue?.identifier?.let { return it }
                }
            }
        }
        return ""
    }

    override fun showErrorOnTextInputFieldWithTag(id: String, errorMessage: String) {
        // The tagged view is the EditText. Material's TextInputLayout places it inside an inner
        // frame, so two parents up reaches the layout. If the hierarchy differs, the safe cast
        // yields null and nothing is shown.
        val errorView = formContainer.findViewWithTag<View>(id)?.parent?.parent as? TextInputLayout
        errorView?.isErrorEnabled = true
        errorView?.error = errorMessage
    }

    fun clearErrorOnTextInputFieldWithId(id: String) {
        val textInputLayout = formContainer.findViewWithTag<View>(id)?.parent?.parent as? TextInputLayout
        // Turning the error off and blanking its text removes a message set earlier by
        // showErrorOnTextInputFieldWithTag.
        textInputLayout?.isErrorEnabled = false
        textInputLayout?.error = ""
    }

    override fun showBackEndErrorDialog(errorCode: Int, i18nKey: String?) {
        // Only the code is used to choose the message. For example, 401 shows the unauthorized
        // message key, while 500 or any other code falls back to the activation assistance key.
        when (errorCode) {
            401 -> {
                getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(childFragmentManager, 1704, "account.tpl.unauthorized", null, null)
            }
            else -> {
                getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(childFragmentManager, 1601, "instantiation.activation_assistance", null, null)
            }
        }
    }

    override fun installEvent(activationCode: String) {
        val params = SyncParams.isAnInvitation(true).openedFromEventList(true)
        val navController = NavHostFragment.findNavController(this)
        val navigationData = SyncFragment.syncFragmentDirections(activationCode, params, null)

        // Popping up to nav_graph inclusively clears the back stack, so pressing back from the
        // sync screen does not return to this activation flow.
        val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()

        navController.navigate(navigationData.actionId, navigationData.arguments, navOptions, null)
    }
}
