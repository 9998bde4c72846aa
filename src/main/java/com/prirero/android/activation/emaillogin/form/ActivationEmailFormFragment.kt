/*
 * Builds an activation form whose fields are decided at runtime. The presenter is created from the
 * fragment arguments in onCreate. Once onCreateView has bound the views, presenter.onViewCreated
 * can call back addTextInputField and addSpinnerInputField to fill formContainer. Every edit in a
 * text field notifies presenter.onTextChanged, and clicks on the submit button reach
 * onSubmitClicked only while isButtonEnabled is true. Entered values are read back by tag through
 * getValueFromViewWithTag, and showActivationSuccess moves on to the success screen.
 */
package com.prirero.android.activation.emaillogin.form

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.models.ActivationInfo
import com.prirero.android.activation.activationpage.ActivationEditText as FormEditText
import o.EmailFormContract
import o.getDecimalValue as EmailFormPresenter

public class ActivationEmailFormFragment : ActivationPageFragment(), EmailFormContract.Screen {

    private lateinit var presenter: EmailFormContract.Presenter
    private lateinit var formContainer: LinearLayout

    companion object {
        const val EMAIL_ACTIVATION_RESPONSE_ARG = "email_activation_response_arg"
        const val EMAIL_USER_ARG = "email_user_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance from its arguments, so it already exists when
        // onCreateView calls onViewCreated.
        presenter = EmailFormPresenter(arguments, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // email form activation layout
        val rootView = inflater.inflate(2131624104, null)
        formContainer = rootView.findViewById(R.id.formContainer)
        button = rootView.findViewById<MaterialButton>(R.id.button)
        titleTextView = rootView.findViewById(R.id.titleTextView)
        descriptionTextView = rootView.findViewById(R.id.descriptionTextView)

        // Must come after the view lookups: if the presenter calls back addTextInputField or
        // addSpinnerInputField here, formContainer has to be initialised or the lateinit access
        // throws.
        presenter.onViewCreated()

        return rootView
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart; setOnClickListener keeps only the latest listener, so repeated
        // starts do not stack click handlers.
        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            // The button stays clickable; clicks are ignored while isButtonEnabled is false.
            if (isButtonEnabled) {
                presenter.onSubmitClicked()
            }
        }
    }

    override fun addTextInputField(fieldType: ActivationInfo.Field.FieldType, id: String, label: String, placeholder: String) {
        val view = createTextInputFieldWithLabel(fieldType, id, label, placeholder)
        // The edit text is found by the same id tag, so createTextInputFieldWithLabel has to tag
        // it with id; a missing tag gives null for a non-null parameter.
        addTextInputListener(view.findViewWithTag(id))
        formContainer.addView(view)
    }

    private fun addTextInputListener(view: FormEditText) {
        view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // No text is passed, so the presenter has to read current values itself, for
                // example through getValueFromViewWithTag.
                presenter.onTextChanged()
            }
        })
    }

    override fun addSpinnerInputField(id: String, values: List<ActivationInfo.Value>, label: String) {
        val spinner = createSpinnerInputField(id, values, label)
        formContainer.addView(spinner)
    }

    /**
     * Text fields return their raw text. Spinners return the identifier of the entry at the
     * selected position in activationSpinnerDataAdapters[id], so position 2 gives
     * entries[2].identifier. Any other or missing view gives an empty string.
     */
    override fun getValueFromViewWithTag(id: String): String {
        val view = formContainer.findViewWithTag<View>(id)
        if (view is FormEditText) {
            return view.text.toString()
        } else if (view is Spinner) {
            val spinnerOptions = activationSpinnerDataAdapters[id]
            // The safe calls and the elvis fallback turn a missing adapter for id into an empty
            // string.
            return spinnerOptions?.entries?.get(view.selectedItemPosition)?.identifier ?: ""
        }
        return ""
    }

    override fun showActivationSuccess(bundle: Bundle) {
        showFragment(R.id.to_fragment_email_success, bundle, true, false)
    }

}
