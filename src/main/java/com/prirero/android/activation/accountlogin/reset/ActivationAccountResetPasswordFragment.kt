/*
 * Lets the user choose a new password after following a reset link. onCreate hands the link's
 * token and this page to the presenter, and onCreateView binds the views before starting the
 * presenter, because the presenter answers through this page's display and show methods. Edits in
 * either field and taps on the enabled button go to the presenter. It responds by setting hints,
 * the strength line, the match line, error dialogs and the move to the account login page.
 */
package com.prirero.android.activation.accountlogin.reset

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import o.JsonParser
import o.withParser

/** The page a password-reset link opens (its token in RESET_PASSWORD_TOKEN_ARG): a new password, twice; its presenter is o.JsonParser. */
class ActivationAccountResetPasswordFragment : ActivationPageFragment(), withParser.AudioAttributesCompatParcelizer {
    private lateinit var presenter: withParser.IconCompatParcelizer
    private lateinit var passwordTextInput: TextInputLayout
    private lateinit var passwordConfirmTextInput: TextInputLayout
    private lateinit var passwordDescriptionTextView: TextView
    private lateinit var passwordConfirmDescriptionTextView: TextView

    companion object {
        const val RESET_PASSWORD_TOKEN_ARG = "reset_password_token"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or token becomes an empty string, so the presenter is always built.
        // It is set here, before onCreateView uses it.
        presenter = JsonParser(arguments?.getString(RESET_PASSWORD_TOKEN_ARG) ?: "", this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activation_account_reset_password, container, false)
        titleTextView = view.findViewById(R.id.titleTextView)
        descriptionTextView = view.findViewById(R.id.descriptionTextView)
        passwordTextInput = view.findViewById(R.id.passwordTextInput)
        passwordConfirmTextInput = view.findViewById(R.id.passwordConfirmTextInput)
        passwordDescriptionTextView = view.findViewById(R.id.passwordDescriptionTextView)
        passwordConfirmDescriptionTextView = view.findViewById(R.id.passwordConfirmDescriptionTextView)
        button = view.findViewById(R.id.button)
        progressBar = view.findViewById(R.id.progressBar)
        // Started only after every view is bound, since its callbacks write into these views.
        presenter.AudioAttributesCompatParcelizer()
        // The first field sends its text on each edit, while the confirm field only signals a
        // change. The presenter reads both values back through the two input properties below.
        passwordTextInput.editText?.doAfterTextChanged { presenter.IconCompatParcelizer(it.toString()) }
        passwordConfirmTextInput.editText?.doAfterTextChanged { presenter.IconCompatParcelizer() }
        // Taps are ignored while the base page reports the button as disabled.
        button.setOnClickListener { if (isButtonEnabled) presenter.RemoteActionCompatParcelizer() }
        return view
    }

    override val passwordInputValue get() = passwordTextInput.editText?.text.toString()

    override val passwordConfirmationInputValue get() = passwordConfirmTextInput.editText?.text.toString()

    override fun displayPasswordInputHint(passwordInputHint: String) {
        passwordTextInput.hint = passwordInputHint
    }

    override fun displayPasswordConfirmationInputHint(passwordConfirmationInputHint: String) {
        passwordConfirmTextInput.hint = passwordConfirmationInputHint
    }

    override fun displayPasswordConfirmMatch(message: String) {
        passwordConfirmDescriptionTextView.setTextColor(Color.GREEN)
        passwordConfirmDescriptionTextView.text = message
    }

    override fun displayPasswordConfirmNotMatch(message: String) {
        passwordConfirmDescriptionTextView.setTextColor(Color.parseColor("#FF9B9B9B"))
        passwordConfirmDescriptionTextView.text = message
    }

    override fun displayPasswordDescription(description: String, colorCode: Int) {
        passwordDescriptionTextView.text = description
        // colorCode is a colour resource id that is resolved here, not a colour value.
        passwordDescriptionTextView.setTextColor(resources.getColor(colorCode))
    }

    override fun showErrorDialog(title: String, message: String, labelPositiveButton: String) {
        // The positive button has no action of its own and only closes the dialog.
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(labelPositiveButton) { _, _ -> }.show()
    }

    /**
     * Opens the account login page and adds it to the back stack, without popping the non-sync
     * pages.
     */
    override fun showAccountLoginFragment() = showFragment(R.id.to_fragment_account_login, null, true, false)
}
