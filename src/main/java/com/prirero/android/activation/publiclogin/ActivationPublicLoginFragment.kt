/*
 * Builds the public-login activation page and passes user actions back to a presenter. The
 * presenter is created in onCreate and started in onCreateView, after the layout's views are
 * bound. The add methods put policy views, text fields and spinners into two containers, tagging
 * each input with its id. Edits and policy checks notify the presenter, which can read values back
 * by tag through getValueFromViewWithTag and report field errors, failure or success through the
 * remaining View methods.
 */
package com.prirero.android.activation.publiclogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo
import o.getCurrentContentInsetEnd
import o.ActivationPublicLoginContract
import o.PublicLoginPresenter

/**
 * Shows a form in activation screen.
 */
open class ActivationPublicLoginFragment : ActivationPageFragment(), ActivationPublicLoginContract.View {

    private lateinit var presenter: ActivationPublicLoginContract.Presenter
    /**
     * Holds every generated input, and all tag lookups search only inside this container.
     */
    private lateinit var formContainer: LinearLayout
    private lateinit var prireRoPolicyContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onCreateView, so it exists before presenter.start() runs
        // there and is not replaced when the view is recreated.
        presenter = PublicLoginPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(2131624129, null)

        formContainer = view.findViewById(R.id.formContainer)
        prireRoPolicyContainer = view.findViewById(R.id.prireRoPolicyContainer)

        // These three fields are inherited rather than declared here, and are assigned for this
        // layout.
        button = view.findViewById(R.id.button) as MaterialButton
        titleTextView = view.findViewById(R.id.titleTextView) as TextView
        descriptionTextView = view.findViewById(R.id.descriptionTextView) as TextView

        // Called last, so the containers and inherited fields are already assigned; reading a
        // lateinit field before that would throw.
        presenter.start()

        return view
    }

    override fun onStart() {
        super.onStart()

        // setOnClickListener replaces any earlier listener, so running this on every start does
        // not stack handlers.
        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            // The button stays clickable, and isButtonEnabled decides whether a click reaches the
            // presenter.
            if (isButtonEnabled) {
                presenter.onSubmit()
            }
        }
    }

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        val prireRoPolicyView = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(prireRoPolicyView)
    }

    override fun onPolicyCheckBoxClicked() {
        presenter.onPolicyChecked()
    }

    override fun addTextInputField(fieldType: ActivationInfo.Field.FieldType, id: String, label: String, placeholder: String) {
        val textInputFieldWithLabel = createTextInputFieldWithLabel(fieldType, id, label, placeholder)

        // Button enabling/disabling on valid/invalid form
        val editText = textInputFieldWithLabel.findViewWithTag<EditText>(id)
        // The id passed in is the view's tag, the same key that getValueFromViewWithTag and the
        // error methods later search for.
        addTextInputListener(editText)

        formContainer.addView(textInputFieldWithLabel)
    }

    private fun addTextInputListener(data: EditText) {
        data.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // No-op
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // No-op
            }

            // Every character change notifies the presenter, while the other two callbacks do
            // nothing.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onFieldChanged()
            }
        })
    }

    override fun addSpinnerInputField(id: String, values: List<ActivationInfo.Value>, label: String) {
        val spinner = createSpinnerInputField(id, values, label)
        formContainer.addView(spinner)
    }

    /**
     * Returns an EditText's text, or for a Spinner the identifier of the entry at its selected
     * position in the adapter data stored under the same id. For example, position 1 with entries
     * whose identifiers are "a" and "b" yields "b". A missing view, missing adapter data, or a
     * null entry or identifier all fall through to the empty string.
     */
    override fun getValueFromViewWithTag(id: String): String {
        val view = formContainer.findViewWithTag<View>(id)
        if (view is EditText) {
            return view.text.toString()
        }
        else if (view is Spinner) {
            val adapterData = activationSpinnerDataAdapters[id]
            if (adapterData != null) {
                val position = view.selectedItemPosition
                val value = adapterData.entries[position]
                val valueIdentifier = value?.identifier
                if (valueIdentifier != null) {
                    return valueIdentifier
                }
            }
        }
        return ""
    }
    open fun showErrorOnTextInputFieldWithTag(id: String, errorMessage: String) {

        // TextInputLayout wraps its EditText in an inner frame, so the layout sits two parents up.
        // The safe cast and null checks turn a missing tag or a different hierarchy into a no-op.
        val textInputLayout = formContainer.findViewWithTag<View>(id)?.parent?.parent as? TextInputLayout
        textInputLayout?.isErrorEnabled = true
        textInputLayout?.error = errorMessage
    }

    override fun clearErrorOnTextInputFieldWithId(id: String) {
        // Uses the same two-parent walk as the error method, then turns the error display off and
        // empties its message.
        val textInputLayout = formContainer.findViewWithTag<View>(id)?.parent?.parent as? TextInputLayout
        textInputLayout?.isErrorEnabled = false
        textInputLayout?.error = ""
    }

    override fun showActivationError() {
        // Hands the child fragment manager, a numeric code and a string key to an external helper,
        // and nothing is returned.
        getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(childFragmentManager, 1601, "instantiation.activation_assistance", null, null)
    }

    override fun showActivationSuccess(bundle: Bundle) {
        // Passes the presenter's bundle to showFragment along with the success destination.
        showFragment(R.id.to_fragment_email_success, bundle, true, false)
    }
}
