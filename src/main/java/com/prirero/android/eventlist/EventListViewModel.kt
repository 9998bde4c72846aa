package com.prirero.android.eventlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import kotlinx.coroutines.launch
import o.EventRepository
import o.JsonToken
import timber.log.Timber

/**
 * The event list's state, written from its callers: the stored accounts and events, the
 * invitation refresh of a signed-in account, and the pick or removal of an event or account.
 */
class EventListViewModel(private val repository: EventRepository = JsonToken.RatingCompat()) : ViewModel() {

    /** Where an event stands in time; a header row's key is one of these names. */
    enum class EventTimeStatus {
        SELECTED, TESTING, CURRENT, UPCOMING, PAST, UNKNOWN;

        companion object {
            @JvmStatic
            fun fromName(name: String): EventTimeStatus =
                values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }

    val accounts: LiveData<List<DBAccount>> = repository.database.dao().getAccounts().asLiveData()
    val events: LiveData<List<PrireRoEvent>> = repository.database.dao().getEvents().asLiveData()
    val refreshing = MutableLiveData(false)
    val error = MutableLiveData<String?>()

    /** Fetches the invitations of every signed-in account (the new one first, when given). */
    fun refresh(newAccount: String?) {
        refreshing.value = true
        viewModelScope.launch {
            try {
                repository.fetchInvitations(newAccount.orEmpty())
                error.value = null
            } catch (e: Exception) {
                Timber.e(e, "Invitation refresh failed")
                error.value = e.message ?: e.toString()
            } finally {
                refreshing.value = false
            }
        }
    }

    /** Makes the event the active one; then runs onSelected on the main thread. */
    fun selectEvent(event: PrireRoEvent, onSelected: () -> Unit) {
        viewModelScope.launch {
            repository.selectEvent(event)
            onSelected()
        }
    }

    suspend fun removeAccountClicked(account: DBAccount) = repository.deleteAccount(account)

    /** Removes an installed event from the device. */
    fun removeEvent(event: PrireRoEvent) {
        viewModelScope.launch { repository.deleteEvent(event) }
    }
}
