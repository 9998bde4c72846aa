/*
 * Runs the email step of account login: the presenter checks what the user types and sends them to
 * either the password screen or the account-creation screen. onCreate builds the presenter, and
 * onCreateView binds the views and calls AudioAttributesCompatParcelizer on it. onStart wires the
 * button and a text watcher; both the watcher and onResume pass the current email to
 * presenter.read(String). The fragment also adds policy checkboxes when asked and can show a
 * reopen-event dialog, whose yes button starts a sync with an activation code.
 */
package com.prirero.android.activation.accountlogin.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.dialogs.YesNoDialog
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.ArrayList
import o.EmailPresenter as LoginPresenterImpl
import o.appendOffsetDescription.AudioAttributesCompatParcelizer as LoginPresenter
import o.appendOffsetDescription.write as LoginView
import o.writeRaw

class ActivationAccountLoginFragment : ActivationPageFragment(), LoginView {

    private lateinit var presenter: LoginPresenter
    private lateinit var emailTextInput: TextInputLayout
    private lateinit var prireRoPolicyContainer: LinearLayout
    private var emailTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives the value of writeRaw.read.scheme() along with this fragment as
        // its view.
        presenter = LoginPresenterImpl(writeRaw.read.scheme(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_login, null)
        emailTextInput = view.findViewById(R.id.emailTextInput)
        prireRoPolicyContainer = view.findViewById(R.id.prireRoPolicyContainer)
        button = view.findViewById(R.id.button)
        progressBar = view.findViewById(R.id.progressBar)

        presenter.AudioAttributesCompatParcelizer()

        return view
    }

    override fun onStart() {
        super.onStart()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // The current field text is sent again on resume, so the presenter sees the field's
        // contents even if no key was typed since the fragment came back.
        presenter.read(getEmailInputValue())
    }

    private fun initListeners() {
        button.setOnClickListener {
            // The button stays clickable, so this inherited flag is the only thing that keeps
            // clicks from reaching the presenter while it is off.
            if (isButtonEnabled) {
                presenter.RemoteActionCompatParcelizer()
            }
        }

        // onStart can repeat, so the old watcher is removed before a new one is added; otherwise
        // each keystroke would reach the presenter once per start.
        emailTextWatcher?.let { emailTextInput.editText?.removeTextChangedListener(it) }
        emailTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Each change passes the whole current text: typing "a" then "b" calls read("a")
                // and then read("ab").
                presenter.read(charSequence.toString())
            }
        }.also { emailTextInput.editText?.addTextChangedListener(it) }
    }

    override fun getEmailInputValue(): String {
        // If the layout has no edit text, the safe call yields null, and toString turns it into
        // the literal text "null".
        return emailTextInput.editText?.text.toString()
    }

    override fun displayEmailInputHint(emailInputHint: String) {
        emailTextInput.hint = emailInputHint
        // The same hint becomes the content description, so accessibility services announce it.
        emailTextInput.editText?.contentDescription = emailInputHint
    }

    override fun showErrorOnEmailInputField(errorMessage: String) {
        emailTextInput.isErrorEnabled = true
        emailTextInput.error = errorMessage
    }

    override fun showExistingAccount(email: String) {
        // Both destinations get the email under the "user_email" key; the presenter chooses the
        // path by calling showExistingAccount or showNewAccount.
        showFragment(R.id.to_fragment_account_password, bundleOf("user_email" to email), true, false)
    }

    override fun showNewAccount(email: String) {
        showFragment(R.id.to_fragment_account_create, bundleOf("user_email" to email), true, false)
    }

    fun showReopenEventDialog(activationCode: String, title: String, message: String) {
        val yesButtonListener = DialogInterface.OnClickListener { _, _ -> activateWithActivationCode(activationCode) }
        // "No" calls the read overload that takes no argument, which is different from
        // read(String).
        val noButtonListener = DialogInterface.OnClickListener { _, _ -> presenter.read() }

        val yesNoDialog = YesNoDialog()
        // The dialog is shown through childFragmentManager, which ties it to this fragment.
        yesNoDialog.showSelf(childFragmentManager, title, message, yesButtonListener, noButtonListener)
    }

    fun activateWithActivationCode(activationCode: String) {
        // The sync is marked as not opened from the event list and not an invitation.
        val fragmentParams = SyncParams.openedFromEventList(false).isAnInvitation(false)
        val action = SyncFragment.syncFragmentDirections(activationCode, fragmentParams, null)
        // Navigation uses the action id and arguments from the directions, with no navigation
        // options or extras.
        findNavController().navigate(action.actionId, action.arguments, null, null)
    }

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        // Each call adds another view to the container, so calling it twice shows two sets of
        // checkboxes.
        val checkBoxContainer = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(checkBoxContainer)
    }

    override fun onPolicyCheckBoxClicked() {
        presenter.write()
    }

}
