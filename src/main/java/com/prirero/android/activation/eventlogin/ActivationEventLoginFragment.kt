/*
 * Runs the event login page. onCreate builds the presenter with this page as its view.
 * onCreateView binds the page, starts the presenter and forwards each edit, the enabled button's
 * taps and policy ticks to it. The presenter answers through the methods below: input hints,
 * policy views, a dialog asking to reopen the event, or a direct activation. The last two both end
 * in openSync, which moves to the sync page with the event's code.
 */
package com.prirero.android.activation.eventlogin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.databinding.FragmentEventLoginActivationBinding
import com.prirero.android.dialogs.YesNoDialog
import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.ArrayList
import o.LoginContract
import o.getShortValue

/** Event login page (to_fragment_event_login): an e-mail and the event's code; its presenter is o.getShortValue. */
class ActivationEventLoginFragment : ActivationPageFragment(), LoginContract.View {

    private lateinit var presenter: LoginContract.Listener
    private lateinit var binding: FragmentEventLoginActivationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = getShortValue(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventLoginActivationBinding.inflate(inflater, container, false)
        button = binding.button as MaterialButton
        titleTextView = binding.titleTextView
        descriptionTextView = binding.descriptionTextView
        progressBar = binding.progressBar
        // Started after the base page's title, description, button and progress bar are set, so
        // its first calls have views to write to.
        presenter.AudioAttributesCompatParcelizer()
        binding.emailTextInput.editText?.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.passwordTextInput.editText?.doAfterTextChanged { presenter.onPasswordChanged(it.toString()) }
        // Submits only while the base page reports the button as enabled.
        button.setOnClickListener { if (isButtonEnabled) presenter.onSubmit() }
        return binding.root
    }

    override fun showReopenEventDialog(activationCode: String, title: String, message: String) {
        // Yes opens the sync without an activation plus, and No only calls the presenter's
        // onCancel.
        YesNoDialog().showSelf(childFragmentManager, title, message,
            DialogInterface.OnClickListener { _, _ -> openSync(activationCode, null) },
            DialogInterface.OnClickListener { _, _ -> presenter.onCancel() })
    }

    override fun activateWithActivationPlus(activationCode: String, activationPlus: NodeInfo.ActivationPlus) = openSync(activationCode, activationPlus)

    private fun openSync(activationCode: String, activationPlus: NodeInfo.ActivationPlus?) {
        // The sync is told it was not opened from the event list and is not an invitation.
        // activationPlus is null on the reopen path.
        val action = SyncFragment.syncFragmentDirections(activationCode, SyncParams.openedFromEventList(false).isAnInvitation(false), activationPlus)
        findNavController().navigate(action.actionId, action.arguments)
    }

    override fun displayEmailInputHint(emailInputHint: String) {
        binding.emailTextInput.hint = emailInputHint
    }

    override fun getEmailInputValue() = binding.emailTextInput.editText?.text.toString()

    override fun displayPasswordInputHint(passwordInputHint: String) {
        binding.passwordTextInput.hint = passwordInputHint
    }

    override fun getPasswordInputValue() = binding.passwordTextInput.editText?.text.toString()

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        // Each call appends another policy view to the container, and nothing is removed first.
        binding.prireRoPolicyContainer.addView(createPrireRoPolicyView(legalRequirements))
    }

    override fun onPolicyCheckBoxClicked() = presenter.onPolicyChecked()
}
