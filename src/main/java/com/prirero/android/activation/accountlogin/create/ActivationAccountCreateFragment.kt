/*
 * Shows the account-creation page of activation, where the user types a password twice and accepts
 * policies. A LoginView presenter decides the hints, validation messages, errors and success. Each
 * edit in either password field reaches the presenter through a text watcher, and the presenter
 * answers through the ActivationView callbacks, which write to the bound views. The presenter is
 * built in onCreate, before onCreateView calls showLoginForm. Listeners are attached in onStart
 * and detached in onDestroyView.
 */
package com.prirero.android.activation.accountlogin.create

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.legalrequirements.data.LegalRequirement

import o.writeRaw
import o.writeStartObject.ActivationView
import o.writeStartObject.LoginView
import o.writeTree

class ActivationAccountCreateFragment : ActivationPageFragment(),
    ActivationView {
    /**
     * Created in onCreate. The lifecycle methods and watchers below all dereference it, so it must
     * exist before the view is built.
     */
    private lateinit var presenter: LoginView

    // region View components
    private lateinit var prireRoPolicyContainer: LinearLayout
    private lateinit var passwordTextInput: TextInputLayout
    private lateinit var passwordDescriptionTextView: TextView
    private lateinit var passwordConfirmTextInput: TextInputLayout
    private lateinit var passwordConfirmDescriptionTextView: TextView
    // endregion

    companion object {
        /**
         * Bundle key for the email. When the key is absent, the presenter receives an empty
         * string.
         */
        const val USER_EMAIL_ARG = "user_email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val userEmail: String = arguments?.getString(USER_EMAIL_ARG) ?: ""
        // writeTree receives the scheme from writeRaw.read, the email, and this fragment as the
        // view the presenter calls back.
        presenter = writeTree(writeRaw.read.scheme(), userEmail, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(2131624070, null)

        prireRoPolicyContainer = view.findViewById(R.id.prireRoPolicyContainer)
        passwordTextInput = view.findViewById(R.id.passwordTextInput)
        passwordDescriptionTextView = view.findViewById(R.id.passwordDescriptionTextView)
        passwordConfirmTextInput = view.findViewById(R.id.passwordConfirmTextInput)
        passwordConfirmDescriptionTextView =
            view.findViewById(R.id.passwordConfirmDescriptionTextView)
        // button and progressBar are not declared in this class. They are assigned here for the
        // inherited page logic.
        button = view.findViewById<MaterialButton>(R.id.button)
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

        // Called only after every view is bound, since the presenter may respond by setting hints
        // or adding policies to these views.
        presenter.showLoginForm()

        return view
    }

    override fun onStart() {
        super.onStart()
        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            // Clicks while isButtonEnabled is false are ignored rather than forwarded.
            if (isButtonEnabled) {
                presenter.onSubmit()
            }
        }
        // Removing before adding keeps exactly one watcher per field when onStart runs again.
        // Without it, each keystroke would reach the presenter once per extra start.
        passwordTextInput.editText?.removeTextChangedListener(textWatcher)
        passwordTextInput.editText?.addTextChangedListener(textWatcher)
        passwordConfirmTextInput.editText?.removeTextChangedListener(confirmTextWatcher)
        passwordConfirmTextInput.editText?.addTextChangedListener(confirmTextWatcher)
    }

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        val prireRoPolicyView: View = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(prireRoPolicyView)
    }

    override fun onPolicyCheckBoxClicked() {
        // No selection is passed. The presenter is told only that something changed.
        presenter.onSelectionChanged(null)
    }

    override fun displayPasswordInputHint(passwordInputHint: String) {
        passwordTextInput.hint = passwordInputHint
    }

    override fun displayPasswordConfirmationInputHint(passwordConfirmationInputHint: String) {
        passwordConfirmTextInput.hint = passwordConfirmationInputHint
    }

    override fun showActivationSuccess(bundle: Bundle) {
        showFragment(R.id.to_fragment_email_success, bundle, true, false)
    }

    override fun getPasswordInputValue(): String {
        // Reads the field on demand, so the presenter sees whatever is typed at the moment it
        // asks, for example during onSubmit.
        return passwordTextInput.editText?.text.toString()
    }

    override fun getPasswordConfirmationInputValue(): String {
        return passwordConfirmTextInput.editText?.text.toString()
    }

    override fun displayPasswordConfirmMatch(message: String) {
        passwordConfirmDescriptionTextView.setTextColor(Color.GREEN)
        passwordConfirmDescriptionTextView.text = message
    }

    override fun displayPasswordConfirmNotMatch(message: String) {
        // A non-match is shown in a fixed parsed color, while a match uses Color.GREEN. In both
        // cases the text comes from the presenter.
        passwordConfirmDescriptionTextView.setTextColor(Color.parseColor("#FF9B9B9B"))
        passwordConfirmDescriptionTextView.text = message
    }

    override fun displayPasswordDescription(description: String, colorCode: Int) {
        passwordDescriptionTextView.text = description
        // colorCode goes through resources.getColor, so it must be a color resource id, not an
        // ARGB value.
        passwordDescriptionTextView.setTextColor(resources.getColor(colorCode))
    }

    override fun showErrorDialog(title: String, message: String, labelPositiveButton: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(labelPositiveButton) { _, _ -> }
            .create()
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are removed before the fields are cleared, so setText(null) does not send
        // an empty password to the presenter.
        passwordTextInput.editText?.removeTextChangedListener(textWatcher)
        passwordConfirmTextInput.editText?.removeTextChangedListener(confirmTextWatcher)
        passwordConfirmTextInput.editText?.setText(null)
        passwordTextInput.editText?.setText(null)
    }

    // region TextWatcher
    private val textWatcher: TextWatcher

    /**
     * Initializers run at construction in declaration order, so this watcher exists before
     * onStart. presenter is read only when text changes, which happens after onCreate.
     */
    init {
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                //NO OP
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                //NO OP
            }

            override fun onTextChanged(
                password: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Fires on every edit with the full current text. For example, typing "ab" sends
                // "a" and then "ab".
                presenter.onPasswordEntered(password.toString())
            }
        }
    }

    private val confirmTextWatcher: TextWatcher

    init {
        confirmTextWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                //NO OP
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                //NO OP
            }

            override fun onTextChanged(
                passwordConfirmation: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Same per-edit forwarding for the confirmation field. The presenter can report
                // the result through displayPasswordConfirmMatch or
                // displayPasswordConfirmNotMatch.
                presenter.onPasswordConfirmed(passwordConfirmation.toString())
            }
        }
    }
    // endregion
}
