package com.prirero.android.functions

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.eventlist.EventListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ByteBufferFeeder
import o.DeserializationFeature
import o.JavaType
import o.JsonToken
import o.NonBlockingInputFeeder
import o.getEscapeSequence as EventRepository
import o.`getEscapeSequence$40`
import timber.log.Timber
class LogoutFunction(
    private val repository: EventRepository = JsonToken.RatingCompat(),
    private val scope: CoroutineScope = JsonToken.write
) : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        // Without this, nothing is launched and the screen never leaves the current destination.
        if (repository.IconCompatParcelizer == null) {
            return
        }

        scope.launch {
            activeEvent.isInvitation

            // The getter builds a fresh lookup on each access, so the event is read once and the
            // same value is used below.
            val event = activeEvent
            repository.read(event)
            // Repository block for the event, run on the repository's dispatcher
            withContext(
                    repository.RemoteActionCompatParcelizer,
                    `getEscapeSequence$40`(null, repository, event) as suspend CoroutineScope.() -> Any?
            )

            // Runs only after the repository block above has finished, because withContext
            // suspends until it returns.
            val accountsToDelete = repository.IconCompatParcelizer(event.actCode)

            val accountPresenter = NonBlockingInputFeeder(fragment.viewLifecycleOwner)
            revokeInvitationToken(
                    accountsToDelete,
                    accountPresenter,
                    object : ByteBufferFeeder.read {
                        override fun onRevokeSuccess() {
                            showEventList(fragment)
                        }

                        // The error path also navigates, so the user reaches the event list
                        // whether or not revocation succeeds.
                        override fun onRevokeError(errorCode: Int?) {
                            Timber.e("Revoke invitation token error: $errorCode")
                            showEventList(fragment)
                        }
                    }
            )
        }
    }

    fun revokeInvitationToken(accountsToDelete: List<DBAccount>,
                              accountsPresenter: ByteBufferFeeder.AudioAttributesCompatParcelizer,
                              revokeInvitationListener: ByteBufferFeeder.read) {
        // Accounts with a null or empty value are skipped; if none qualify, the listener is never
        // handed on and no navigation happens.
        for (account in accountsToDelete) {
            if (!account.AudioAttributesImplBaseParcelizer.isNullOrEmpty()) {
                accountsPresenter.AudioAttributesCompatParcelizer(account, revokeInvitationListener)
            }
        }
    }

    val accounts: DeserializationFeature<List<DBAccount>>
        get() = JavaType.write(repository.read.`MediaBrowserCompat$ItemReceiver`().read())

    val activeEvent: PrireRoEvent
        get() = JsonToken.RatingCompat().IconCompatParcelizer

    fun showEventList(fragment: Fragment) {
        val navController = NavHostFragment.findNavController(fragment)
        val directions = EventListFragment.eventListDirection()
        // Without parameters no "params" entry is added; a LinkedHashMap copy keeps insertion
        // order.
        parameters?.let {
            directions.arguments.putSerializable("params", LinkedHashMap(it))
        }
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        navController.navigate(directions.actionId, directions.arguments, navOptions, null)
    }

}
