/*
 * Lets the user request password recovery for an email during activation. The presenter is built
 * in onCreate from the email argument. onCreateView binds the views and then calls
 * presenter.AudioAttributesCompatParcelizer(). After that, each keystroke goes to that method's
 * one-argument form, and an enabled button calls presenter.RemoteActionCompatParcelizer(). The
 * presenter answers through the view methods here: it sets the hint or field text, shows an error,
 * or opens the success page with a bundle it builds.
 */
package com.prirero.android.activation.accountlogin.recoverpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import o.ResetPasswordPresenter as RecoverPasswordPresenter
import o.sourceDescription as RecoverPasswordContract
import o.writeRaw

class ActivationAccountRecoverPasswordFragment : ActivationPageFragment(), RecoverPasswordContract.RemoteActionCompatParcelizer {

    companion object {
        const val USER_EMAIL_ARG = "user_email"
    }

    private lateinit var presenter: RecoverPasswordContract.read

    private lateinit var emailTextInput: TextInputLayout
    private var emailTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty string, so the presenter is never given null.
        val email = arguments?.getString(USER_EMAIL_ARG)?: ""
        presenter = RecoverPasswordPresenter(
            email,
            writeRaw.read.scheme(),
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activation_account_recover_password, null)

        titleTextView = view.findViewById(R.id.titleTextView)
        descriptionTextView = view.findViewById(R.id.descriptionTextView)

        emailTextInput = view.findViewById(R.id.emailTextInput)

        button = view.findViewById(R.id.button)
        progressBar = view.findViewById(R.id.progressBar)

        // This must run after every view is bound, since presenter callbacks write into these
        // lateinit fields.
        presenter.AudioAttributesCompatParcelizer()

        return view
    }

    override fun onStart() {
        super.onStart()

        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            if (isButtonEnabled) {
                presenter.RemoteActionCompatParcelizer()
            }
        }

        // The watcher left by an earlier onStart is removed first, so repeated starts never stack
        // watchers that would report each keystroke twice.
        emailTextWatcher?.let { emailTextInput.editText?.removeTextChangedListener(it) }
        emailTextWatcher = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The current text is passed straight to the presenter, unlike the password page,
                // where the presenter reads the value back.
                presenter.AudioAttributesCompatParcelizer(charSequence.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {  }
            override fun afterTextChanged(editable: Editable) {  }
        }.also { emailTextInput.editText?.addTextChangedListener(it) }
    }

    override fun displayEmailInputHint(emailInputHint: String) {
        emailTextInput.hint = emailInputHint
    }

    override fun getEmailInputValue() = emailTextInput.editText?.text.toString()

    /**
     * On the first start, a call made from onCreateView runs before onStart attaches the watcher,
     * so that text is not echoed back to the presenter. Later calls do go through the watcher.
     */
    override fun setEmailInputValue(email: String) {
        emailTextInput.editText?.setText(email)
    }

    override fun showRecoverSuccess(bundle: Bundle) {
        // The presenter's bundle is passed on unchanged as the success page's arguments.
        showFragment(R.id.to_fragment_email_success, bundle, true, false)
    }

    override fun showErrorOnEmailInputField(errorMessage: String) {
        // The error is enabled before the message is set, so the layout has an area to display it.
        emailTextInput.isErrorEnabled = true
        emailTextInput.error = errorMessage
    }
}
