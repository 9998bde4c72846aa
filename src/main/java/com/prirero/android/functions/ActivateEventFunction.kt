/*
 * Reads actcode, eid and pid from parameters and navigates the fragment to the sync screen as an
 * invitation. An actcode navigates at once, while an eid and pid pair first collects invitations
 * for stored accounts in a coroutine, then uses the matching one's actcode.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.prirero.android.PrireRoActivity
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.models.Invitation
import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.JsonToken
import o.invitationLookup

class ActivateEventFunction : PrireRoFunction() {
    override fun execute(root: Fragment) {
        (parameters["actcode"] as? String)?.let {
            root.hideLoading()
            root.activateEvent(it)
        }

        // Missing or non-String values become empty, so the lookup runs only when both are
        // present; it runs even if actcode was already handled.
        val eid = (parameters["eid"] as? String).orEmpty()
        val pid = (parameters["pid"] as? String).orEmpty()
        if (eid.isNotEmpty() && pid.isNotEmpty()) {
            JsonToken.write.launch {
                val api = JsonToken.RatingCompat()
                val types = arrayOf(DBAccount.Type.Email, DBAccount.Type.AccountLogin)

                // Load the stored accounts.
                val accounts = api.database.dao().getAccounts().first()

                // Load all the invitations of the user.
                val allInvitations = mutableListOf<Invitation>()
                // Only Email and AccountLogin accounts are queried, one after another, each lookup
                // on api.dispatcher.
                accounts.filter { it.type in types }
                    .forEach {
                        // Results other than Success are skipped, so an account with a failed
                        // lookup adds nothing.
                        when (val result = withContext(api.dispatcher) { invitationLookup(it.token.orEmpty(), api.api) }) {
                            is NetworkResult.Success -> result.data.let {
                                it.invitations
                                    .flatMap { invitation ->
                                        invitation.invitations.orEmpty()
                                    }
                                    .let {
                                        // Both the top-level invitations and those nested one
                                        // level inside them are kept, so a match can come from
                                        // either level.
                                        allInvitations.addAll(result.data.invitations)
                                        allInvitations.addAll(it)
                                    }
                            }
                            else -> Unit
                        }
                    }

                root.hideLoading()

                // The first invitation matching both ids wins; with no match, loading is hidden
                // but nothing navigates.
                allInvitations.firstOrNull { it.eid == eid && it.pid == pid }?.also {
                    root.activateEvent(it.actcode)
                }
            }
        }
    }

    private fun Fragment.activateEvent(actCode: String) {
        val nav = SyncFragment.syncFragmentDirections(
            actCode,
            SyncParams.isAnInvitation(true),
            null
        )

        findNavController().navigate(nav.actionId, nav.arguments, null, null)
    }

    /**
     * Does nothing when the host activity is not a PrireRoActivity.
     */
    private fun Fragment.hideLoading() {
        (activity as? PrireRoActivity)?.setLoading(false)
    }
}
