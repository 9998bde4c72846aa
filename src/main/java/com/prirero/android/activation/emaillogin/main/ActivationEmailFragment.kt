/*
 * Runs the email step of activation. The presenter, built from the fragment arguments, is told in
 * onCreateView that the views are bound and may then fill the hint, the description and the policy
 * views. Edits in the email field send the full current text to onEmailChanged, policy checkbox
 * clicks send onInputChanged, and Continue clicks reach onContinueClicked only while
 * isButtonEnabled is true. The presenter reads emailInputValue, can show an error on the field,
 * and navigates either to the success screen or to the follow-up form with a bundle it supplies.
 */
package com.prirero.android.activation.emaillogin.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.ArrayList
import o.ActivationContract as EmailContract
import o.ActivationPresenter as EmailPresenter

public class ActivationEmailFragment : ActivationPageFragment(), EmailContract.View {
    private lateinit var presenter: EmailContract.Presenter
    private lateinit var prireRoPolicyContainer: LinearLayout
    private lateinit var emailTextInput: TextInputLayout
    private lateinit var emailInputDescriptionTextView: TextView
    /**
     * Kept as a single field so the exact same instance can be removed later; a fresh object on
     * each onStart could never be detached.
     */
    private val listener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onEmailChanged(charSequence.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = EmailPresenter(arguments, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // email activation layout
        val rootView = inflater.inflate(2131624100, null)

        prireRoPolicyContainer = rootView.findViewById(R.id.prireRoPolicyContainer)
        emailTextInput = rootView.findViewById(R.id.emailTextInput)
        emailInputDescriptionTextView = rootView.findViewById(R.id.emailInputDescription)
        button = rootView.findViewById<MaterialButton>(R.id.button)
        progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar)

        // Called after all lookups, because the display and add callbacks the presenter may
        // trigger touch these lateinit views.
        presenter.onViewCreated()

        return rootView
    }

    override fun onStart() {
        super.onStart()

        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            if (isButtonEnabled) {
                presenter.onContinueClicked()
            }
        }
        // Removing before adding means repeated onStart calls register the watcher once, not
        // twice, so each edit reaches onEmailChanged only once.
        emailTextInput.editText?.removeTextChangedListener(listener)
        emailTextInput.editText?.addTextChangedListener(listener)
    }

    /**
     * Adds the spot me policies views to the view
     */
    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        // The built view is appended, so each call adds another policy block to the container.
        val prireRoPolicies = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(prireRoPolicies)
    }

    override fun onPolicyCheckBoxClicked() {
        // Carries no value; the presenter has to re-check the current input state itself.
        presenter.onInputChanged()
    }

    override val emailInputValue: String
        get() = emailTextInput.editText?.text.toString()

    override fun showErrorOnTextInputField(errorMessage: String) {
        emailTextInput.isErrorEnabled = true
        emailTextInput.error = errorMessage
    }

    override fun showActivationSuccess(bundle: Bundle) {
        showFragment(R.id.to_fragment_email_success, bundle, true, false)
    }

    override fun displayEmailInputHint(emailInputHint: String?) {
        // The same string serves as visible hint and as contentDescription for screen readers;
        // null clears both.
        emailTextInput.hint = emailInputHint
        emailTextInput.editText?.contentDescription = emailInputHint
    }

    override fun displayEmailInputDescription(emailInputDescription: String?) {
        emailInputDescriptionTextView.text = emailInputDescription
    }

    /**
     * Same showFragment flags as showActivationSuccess, but navigates to the extra form step
     * instead of success.
     */
    override fun showActivationForm(bundle: Bundle) {
        showFragment(R.id.to_fragment_email_form, bundle, true, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The edit text belongs to the destroyed view, so the watcher is detached here; onStart
        // attaches it to the new view after recreation.
        emailTextInput.editText?.removeTextChangedListener(listener)
    }
}
