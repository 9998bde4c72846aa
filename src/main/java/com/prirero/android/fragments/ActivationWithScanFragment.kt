/*
 * Handles the results of the scan screen. A scanned activation code is first used to load legal
 * requirements for the brand and the code's short prefix. If there are requirements, a policy
 * dialog must be accepted before navigation to sync. If there are none, activation goes ahead
 * directly, and a load failure only shows a message. A scanned invitation email instead saves an
 * email account and jumps to the event list, clearing the navigation back stack.
 */
package com.prirero.android.fragments

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.eventlist.EventListFragment
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.legalrequirements.LegalRequirementsManager
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.legalrequirements.dialog.EventPolicyDialog
import android.os.Bundle
import kotlinx.coroutines.launch
import o.JsonToken
import timber.log.Timber
import o.getCurrentContentInsetEnd
import o.writeRaw

class ActivationWithScanFragment : ActivateScanFragment() {

    override fun onActivationCodeScanned(activationCode: String) {
        // The same child manager is passed through so the callbacks pop the back stack they act
        // on.
        val policyDialogFragmentManager = childFragmentManager

        activateByCodeOrShowLegalRequirements(activationCode, policyDialogFragmentManager)
    }

    private fun activateByCodeOrShowLegalRequirements(
        activationCode: String, policyDialogFragmentManager: FragmentManager
    ) {
        // Uses the first three characters, so "ABC123" gives "ABC", while "AB" gives an empty
        // short code.
        val shortCode = if (activationCode.length > 0 && activationCode.length >= 3)
            activationCode.substring(0, 3)
        else
            ""

        val brandId = writeRaw.read.brand()

        JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`().getLegalRequirementsForBrandAndShortCode(brandId, shortCode, object : LegalRequirementsManager.LoadLegalRequirementsCallback {
            override fun onDownloadSuccess(legalRequirements: ArrayList<LegalRequirement>) {
                showPolicyDialog(activationCode, legalRequirements, policyDialogFragmentManager)
            }

            override fun onDownloadFailed(error: Throwable) {
                Timber.w(error.toString())
                // On failure only the general.operation_failed message is shown, and no activation
                // or navigation happens.
                getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                    childFragmentManager,
                    1721,
                    "general.operation_failed",
                    null,
                    null
                )
            }

            // With no requirements for this brand and short code, the child back stack is popped
            // and activation starts at once.
            override fun onDownloadMissing() {
                policyDialogFragmentManager.popBackStack()

                // proceed with activation without legal requirements
                activateByCode(activationCode)
            }
        }, "ActivationWithScanFragment")
    }

    private fun showPolicyDialog(
        activationCode: String,
        legalRequirements: ArrayList<LegalRequirement>,
        policyDialogFragmentManager: FragmentManager
    ) {
        // The lambda runs when the requirements are accepted; declining never reaches
        // activateByCode.
        val eventPolicyDialog = EventPolicyDialog.newInstance {
            policyDialogFragmentManager.popBackStack()

            // proceed with activation when legal requirements are accepted
            activateByCode(activationCode)
        }

        val bundle = Bundle()
        // The list is passed as a Serializable ArrayList under the key the dialog reads as its
        // arguments.
        bundle.putSerializable("legal_requirements", legalRequirements)
        eventPolicyDialog.setArguments(bundle)

        // The dialog is shown on the parent manager, while acceptance pops the child manager's
        // back stack.
        eventPolicyDialog.show(parentFragmentManager, "event_policy_dialog")
    }

    private fun activateByCode(activationCode: String) {
        val syncFragmentArgs = SyncFragment.syncFragmentDirections(
            activationCode, SyncParams.openedFromEventList(true), null
        )

        // No NavOptions are given, so this screen stays on the back stack below sync.
        NavHostFragment.findNavController(this).navigate(
            syncFragmentArgs.actionId,
            syncFragmentArgs.arguments,
            null,
            null
        )
    }

    override fun onInvitationEmailScanned(token: String, email: String) {
        // Bound to the view lifecycle, so if the view is destroyed before the save finishes, the
        // navigation below never runs.
        viewLifecycleOwner.lifecycleScope.launch {
                val account = DBAccount(
                    email, DBAccount.Type.Email, writeRaw.read.brand(), token = token
                )
                JsonToken.RatingCompat().saveAccount(account)

                val navController = findNavController()
                val eventListDirection = EventListFragment.actionToEventList(false)
                // Popping up to nav_graph inclusively clears the whole back stack, so Back does
                // not return to the scan screen.
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build().let {
                    navController.navigate(
                        eventListDirection.actionId, eventListDirection.arguments,
                        it,
                        null
                    )
                }
        }
    }
}
