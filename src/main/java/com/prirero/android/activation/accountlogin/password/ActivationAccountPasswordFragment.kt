/*
 * Collects the account password during activation and hands every user action to a
 * PasswordContract.Presenter, which replies through the View methods below. onCreate reads the
 * email from the arguments and builds the presenter with it. onCreateView binds the widgets and
 * only then calls presenter.onViewCreated, so the presenter's callbacks find the views ready.
 * onStart attaches the listeners and focuses the field, and onDestroyView detaches them and clears
 * the typed text.
 */
package com.prirero.android.activation.accountlogin.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import o.PasswordContract
import o.PasswordPresenter
import o.writeRaw

class ActivationAccountPasswordFragment : ActivationPageFragment(), PasswordContract.View {

    companion object {
        const val USER_EMAIL_ARG = "user_email"
    }

    private lateinit var presenter: PasswordContract.Presenter

    private lateinit var email: String
    private lateinit var passwordTextInput: TextInputLayout
    private lateinit var forgotPasswordTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key give an empty email instead of null, so the presenter
        // always receives a string.
        email = arguments?.getString(USER_EMAIL_ARG)?: ""

        presenter = PasswordPresenter(
            writeRaw.read.scheme(),
            email,
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        val view = inflater.inflate(R.layout.fragment_activation_account_password, null)

        passwordTextInput = view.findViewById(R.id.passwordTextInput)
        forgotPasswordTextView = view.findViewById(R.id.forgotPasswordTextView)

        // button and progressBar are not declared in this class, so they are inherited from
        // ActivationPageFragment and rebound for each new view.
        button = view.findViewById(R.id.button)
        progressBar = view.findViewById(R.id.progressBar)

        // This must run after every view is bound, because callbacks such as
        // displayPasswordInputHint write to these lateinit fields and would throw if reached
        // earlier.
        presenter.onViewCreated()

        return view
    }

    override fun onStart() {
        super.onStart()

        // onStart can run many times. initListeners replaces the click listeners and removes the
        // watcher before adding it, so the watcher is registered at most once.
        initListeners()
        requestFocus()
    }

    private fun requestFocus() {
        passwordTextInput.requestFocus()
    }

    private fun initListeners() {
        button.setOnClickListener {
            // Clicks while isButtonEnabled is false are dropped.
            if (isButtonEnabled) {
                presenter.onSubmitClicked()
            }
        }

        passwordTextInput.editText?.removeTextChangedListener(textWatcher)
        passwordTextInput.editText?.addTextChangedListener(textWatcher)

        forgotPasswordTextView.setOnClickListener {
            presenter.onForgotPasswordClicked()
        }
    }

    /**
     * One watcher instance is kept so the same object can be removed in initListeners and in
     * onDestroyView. It sends no text; the presenter pulls it back through getPasswordInputValue.
     */
    private val textWatcher = object : TextWatcher {

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            presenter.onPasswordChanged()
        }

        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    }

    override fun getPasswordInputValue() = passwordTextInput.editText?.text.toString()

    override fun displayPasswordInputHint(passwordInputHint: String) {
        passwordTextInput.hint = passwordInputHint

        // the hint is also set as the field's content description for accessibility services
        passwordTextInput.editText?.contentDescription = passwordInputHint
    }

    override fun displayForgotPasswordText(forgotPasswordText: String) {
        forgotPasswordTextView.text = forgotPasswordText
    }

    override fun showErrorOnPasswordInputField(errorMessage: String) {
        // The error is enabled before the message is set, so the layout has an error area to show
        // it in.
        passwordTextInput.isErrorEnabled = true
        passwordTextInput.error = errorMessage
    }

    override fun hideForgotPasswordText() {
        forgotPasswordTextView.visibility = View.GONE
    }

    override fun showForgotPasswordText() {
        forgotPasswordTextView.visibility = View.VISIBLE
    }

    override fun showRecoverPasswordFragment(email: String) {
        // The email is forwarded under the same "user_email" key, which the recover page reads in
        // its onCreate.
        showFragment(R.id.to_fragment_password_recover, bundleOf(USER_EMAIL_ARG to email), true, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The watcher is removed before setText(null), so clearing the field does not call
        // presenter.onPasswordChanged during teardown.
        passwordTextInput.editText?.removeTextChangedListener(textWatcher)
        passwordTextInput.editText?.setText(null)
        forgotPasswordTextView.setOnClickListener(null)
    }
}
