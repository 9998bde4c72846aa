package com.prirero.android.fragments.sync

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.fragments.sync.data.ErrorSync
import com.prirero.android.fragments.sync.data.LoadingCompleteSync
import com.prirero.android.fragments.sync.data.SyncEvent
import com.prirero.android.fragments.sync.data.SyncEventType
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.launch
import o.JsonToken
import o._ascii
import timber.log.Timber

/**
 * The sync screen's work (written from SyncFragment): activates the event of the arguments'
 * activation code through the activation use case, makes it the active event and hands the screen
 * the home document of its manifest, reporting each step as a SyncEvent.
 */
class SyncViewModel(private val arguments: Bundle?) : ViewModel() {
    private val events = MutableLiveData<SyncEvent>()
    val syncEvents: LiveData<SyncEvent> get() = events

    init {
        events.value = Step(SyncEventType.STARTING)
        viewModelScope.launch {
            _ascii().write(
                arguments?.getString("activation_code_arg").orEmpty(),
                arguments?.getString("pax_field_label_arg"),
                arguments?.getString("pax_field_value_arg"),
                { e: Throwable?, httpCode: Int? ->
                    Timber.e(e)
                    events.postValue(ErrorSync(httpCode ?: 0, "instantiation.invalid_activation_code"))
                },
                { event: PrireRoEvent -> viewModelScope.launch { onActivated(event) } }
            )
        }
    }

    private suspend fun onActivated(event: PrireRoEvent) {
        JsonToken.RatingCompat().selectEvent(event)
        events.value = Step(SyncEventType.STARTED)
        val home = event.manifest["home"] as? Map<*, *>
        events.value = if (home == null) ErrorSync(0, "instantiation.manifest_incompatibility")
        else LoadingCompleteSync(ObjectMapperFactory.getObjectMapper().convertValue(home, NavDoc::class.java))
    }

    /** An error closes the screen when it was opened from a login screen or the event list. */
    fun shouldCloseOnError() = arguments?.getBoolean(SyncFragment.OPEN_FROM_LOGIN_SCREEN_ARG) == true

    private class Step(override val type: SyncEventType) : SyncEvent()

    class Factory(private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SyncViewModel(arguments) as T
    }
}
