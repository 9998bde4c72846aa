/*
 * Logs out of the active event: execute deletes the event through the repository, revokes its
 * activation on the repository dispatcher, then fetches the invitation accounts stored under the
 * event's actCode. Each account with a token goes to a NonBlockingInputFeeder tied to the
 * fragment's view lifecycle, and its revoke listener returns to the event list on success or
 * error. Navigating to the event list clears the back stack and forwards any parameters.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.eventlist.EventListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ByteBufferFeeder
import o.EventRepository
import o.JsonToken
import o.NonBlockingInputFeeder
import o.revokeActivation
import timber.log.Timber
/**
 * Both collaborators can be passed in; otherwise they come from JsonToken.
 */
class LogoutFunction(
    private val repository: EventRepository = JsonToken.RatingCompat(),
    private val scope: CoroutineScope = JsonToken.write
) : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        // When repository.IconCompatParcelizer is null, nothing is deleted or revoked and no
        // coroutine is launched.
        if (repository.IconCompatParcelizer == null) {
            return
        }

        scope.launch {
            activeEvent.isInvitation

            val event = activeEvent
            repository.deleteEvent(event)
            // Repository block for the event, run on the repository's dispatcher
            withContext(repository.dispatcher) { repository.revokeActivation(event) }

            // Read only after the event is deleted and deactivated, using the event's actCode as
            // the key.
            val accountsToDelete = repository.fetchInvitations(event.actCode)

            // viewLifecycleOwner throws if the fragment has no view, so this line needs the view
            // to exist when the coroutine reaches it.
            val accountPresenter = NonBlockingInputFeeder(fragment.viewLifecycleOwner)
            revokeInvitationToken(
                    accountsToDelete,
                    accountPresenter,
                    object : ByteBufferFeeder.RevokeListener {
                        override fun onRevokeSuccess() {
                            showEventList(fragment)
                        }

                        override fun onRevokeError(errorCode: Int?) {
                            Timber.e("Revoke invitation token error: $errorCode")
                            showEventList(fragment)
                        }
                    }
            )
            // With no token to revoke no listener runs: the list is shown here.
            if (accountsToDelete.all { it.token.isNullOrEmpty() }) showEventList(fragment)
        }
    }

    /**
     * Calls loadAccount once for each account that has a token, and every call shares one
     * listener; tokens ["a", null, ""] give one call.
     */
    fun revokeInvitationToken(accountsToDelete: List<DBAccount>,
                              accountsPresenter: ByteBufferFeeder.AccountLoader,
                              revokeInvitationListener: ByteBufferFeeder.RevokeListener) {
        // Accounts with a null or empty value are skipped.
        for (account in accountsToDelete) {
            if (!account.token.isNullOrEmpty()) {
                accountsPresenter.loadAccount(account, revokeInvitationListener)
            }
        }
    }

    /**
     * Reads the accounts stream from the dao of the repository's database.
     */
    val accounts: Flow<List<DBAccount>>
        get() = repository.database.dao().getAccounts()

    /**
     * Read on every access from a new JsonToken.RatingCompat() instance, not from repository.
     */
    val activeEvent: PrireRoEvent
        get() = JsonToken.RatingCompat().activeEvent

    fun showEventList(fragment: Fragment) {
        val navController = NavHostFragment.findNavController(fragment)
        val directions = EventListFragment.eventListDirection()
        // parameters is copied into a LinkedHashMap, which is Serializable, so it can be stored
        // under "params"; when it is null, no argument is added.
        parameters?.let {
            directions.arguments.putSerializable("params", LinkedHashMap(it))
        }
        // Popping up to and including nav_graph clears the whole graph, so the event list is left
        // alone on the back stack.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        navController.navigate(directions.actionId, directions.arguments, navOptions, null)
    }

}
